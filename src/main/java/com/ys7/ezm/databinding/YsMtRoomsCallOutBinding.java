/*
 * Gives typed access to the ys_mt_rooms_call_out layout: a ConstraintLayout root, a
 * TextCircleImageView avatar, two ImageViews and two TextViews. inflate builds the tree and
 * delegates to bind, which looks up the five children by id in order and throws a
 * NullPointerException naming the first one absent. rootView1 is not looked up: it is the root
 * itself, so getRoot() and rootView1 return the same object.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtRoomsCallOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot(), but is public while rootView
   * stays private.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final TextCircleImageView ivCallOutAvatar;

  @NonNull
  public final ImageView ivCallOutHangUp;

  @NonNull
  public final ImageView ivCallOutScale;

  @NonNull
  public final TextView tvCallOutTargetName;

  @NonNull
  public final TextView tvCallOutTitle;

  private YsMtRoomsCallOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView1, @NonNull TextCircleImageView ivCallOutAvatar,
      @NonNull ImageView ivCallOutHangUp, @NonNull ImageView ivCallOutScale,
      @NonNull TextView tvCallOutTargetName, @NonNull TextView tvCallOutTitle) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
    this.ivCallOutAvatar = ivCallOutAvatar;
    this.ivCallOutHangUp = ivCallOutHangUp;
    this.ivCallOutScale = ivCallOutScale;
    this.tvCallOutTargetName = tvCallOutTargetName;
    this.tvCallOutTitle = tvCallOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtRoomsCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtRoomsCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout params from parent; attaching is done by addView when
    // requested, so a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.ys_mt_rooms_call_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtRoomsCallOutBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.ivCallOutAvatar;
      TextCircleImageView ivCallOutAvatar = (TextCircleImageView) rootView.findViewById(id);
      if (ivCallOutAvatar == null) {
        break missingId;
      }

      id = R.id.ivCallOutHangUp;
      ImageView ivCallOutHangUp = (ImageView) rootView.findViewById(id);
      if (ivCallOutHangUp == null) {
        break missingId;
      }

      id = R.id.ivCallOutScale;
      ImageView ivCallOutScale = (ImageView) rootView.findViewById(id);
      if (ivCallOutScale == null) {
        break missingId;
      }

      id = R.id.tvCallOutTargetName;
      TextView tvCallOutTargetName = (TextView) rootView.findViewById(id);
      if (tvCallOutTargetName == null) {
        break missingId;
      }

      // If every earlier child was found but tvCallOutTitle is absent, id holds
      // R.id.tvCallOutTitle at the break and the message names that resource.
      id = R.id.tvCallOutTitle;
      TextView tvCallOutTitle = (TextView) rootView.findViewById(id);
      if (tvCallOutTitle == null) {
        break missingId;
      }

      return new YsMtRoomsCallOutBinding((ConstraintLayout) rootView, rootView1, ivCallOutAvatar,
          ivCallOutHangUp, ivCallOutScale, tvCallOutTargetName, tvCallOutTitle);
    }
    // getResourceName turns the stored int id into its package:type/entry name, so the message
    // shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
