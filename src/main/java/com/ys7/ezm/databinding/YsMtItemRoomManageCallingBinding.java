/*
 * Binds the calling-member row layout, exposing two buttons, an avatar view, name and status
 * texts, and the root ConstraintLayout. The inflate overloads inflate
 * ys_mt_item_room_manage_calling and hand the view to bind. bind resolves each child by ID in a
 * fixed order and builds the holder only when all five are found; otherwise it throws with the
 * first missing view's resource name.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtItemRoomManageCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * The same ConstraintLayout as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextCircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  private YsMtItemRoomManageCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ConstraintLayout root,
      @NonNull TextCircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.root = root;
    this.avatar = ivAvatar;
    this.nameText = tvName;
    this.statusText = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemRoomManageCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemRoomManageCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. With attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ys_mt_item_room_manage_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemRoomManageCallingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookup order is btnLeft, btnRight, ivAvatar, tvName, tvStatus, and the first null exits
      // the block. For example, if ivAvatar and tvStatus are both missing, id still holds ivAvatar
      // and only that name is reported.
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // The cast sits between lookups: a non-ConstraintLayout root throws ClassCastException only
      // after both buttons are found, and before any later child can be reported missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      TextCircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new YsMtItemRoomManageCallingBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          root, ivAvatar, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
