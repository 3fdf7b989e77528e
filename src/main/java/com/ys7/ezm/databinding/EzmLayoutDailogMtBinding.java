/*
 * Gives typed access to the ezm_layout_dailog_mt layout: a TextCircleImageView, a close image, a
 * RecyclerView and two text views under a LinearLayout root. Each inflate overload creates the
 * tree and calls bind. bind resolves all five children by id before constructing the holder, so a
 * returned instance never has a null field. A layout lacking any of them produces an exception
 * naming that view instead.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class EzmLayoutDailogMtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own TextCircleImageView, so the view with this id in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextCircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the RecyclerView reference is held; adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private EzmLayoutDailogMtBinding(@NonNull LinearLayout rootView,
      @NonNull TextCircleImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutDailogMtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutDailogMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_layout_dailog_mt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutDailogMtBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // Checks run ivAvatar, ivClose, recyclerView, tvName, tvRole; with tvName and tvRole both
    // absent, only tvName is reported.
    missingId: {
      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new EzmLayoutDailogMtBinding((LinearLayout) rootView, ivAvatar, ivClose, recyclerView,
          tvName, tvRole);
    }
    // The numeric id is converted to its resource name to make the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
