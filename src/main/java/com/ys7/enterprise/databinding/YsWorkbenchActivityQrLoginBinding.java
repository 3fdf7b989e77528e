/*
 * Holds typed references to seven required child views of the ys_workbench_activity_qr_login
 * layout, under a LinearLayout root. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass the root to bind. bind looks up each child by id in a fixed order and
 * either returns the binding or throws, naming the first absent id. Fields are final and set only
 * by the private constructor, so a binding stays tied to one view tree.
 */
package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsWorkbenchActivityQrLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView denyCard;

  @NonNull
  public final TextCircleImageView avatarImage;

  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView depNameText;

  @NonNull
  public final TextView userNameText;

  private YsWorkbenchActivityQrLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CardView denyCard, @NonNull TextCircleImageView avatarImage,
      @NonNull LinearLayout myLayout, @NonNull MtTitleBar titleBar,
      @NonNull Button confirmButton, @NonNull TextView depNameText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.denyCard = denyCard;
    this.avatarImage = avatarImage;
    this.myLayout = myLayout;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.depNameText = depNameText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsWorkbenchActivityQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsWorkbenchActivityQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching uses the parent only for layout params; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ys_workbench_activity_qr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsWorkbenchActivityQrLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id at the failing lookup; for example, if titleBar is missing, btnDeny,
    // ivAvatar and llMy were found, and tvConfirm onward is skipped.
    missingId: {
      id = R.id.btnDeny;
      // The view at btnDeny is assigned as a CardView, so the layout must use CardView or a
      // subclass there, or the assignment throws ClassCastException.
      CardView denyCard = rootView.findViewById(id);
      if (denyCard == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      TextCircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.llMy;
      LinearLayout myLayout = rootView.findViewById(id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // The tvConfirm id is read as a Button, so a plain TextView at that id throws
      // ClassCastException here instead of being reported as missing.
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvDepName;
      TextView depNameText = rootView.findViewById(id);
      if (depNameText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new YsWorkbenchActivityQrLoginBinding((LinearLayout) rootView, denyCard, avatarImage,
          myLayout, titleBar, confirmButton, depNameText, userNameText);
    }
    // The failed id's resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
