/*
 * Binds the ys_mt_dialog_member_manage layout to typed fields: five TextViews under btn ids, one
 * under tvName, and the root LinearLayout. inflate produces the tree and passes it to bind, which
 * checks six ids in a fixed order and then builds the instance through the private constructor.
 * The constructor's parameter order matches the lookup order, and no field is reassigned after
 * construction.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

@SuppressWarnings("all")
public final class YsMtDialogMemberManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView handDownButton;

  @NonNull
  public final TextView kickOutButton;

  @NonNull
  public final TextView videoButton;

  /**
   * nameText is found under R.id.tvName, the only lookup whose id does not start with btn.
   */
  @NonNull
  public final TextView nameText;

  private YsMtDialogMemberManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioButton, @NonNull TextView cancelButton,
      @NonNull TextView handDownButton, @NonNull TextView kickOutButton,
      @NonNull TextView videoButton, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.cancelButton = cancelButton;
    this.handDownButton = handDownButton;
    this.kickOutButton = kickOutButton;
    this.videoButton = videoButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the inflated layout root rather than the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.ys_mt_dialog_member_manage, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMemberManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Six lookups run in sequence. For example, if btnKickOut is absent, btnVideo and tvName are
    // never searched and btnKickOut is the one reported.
    missingId: {
      id = R.id.btnAudio;
      TextView audioButton = rootView.findViewById(id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnHandDown;
      TextView handDownButton = rootView.findViewById(id);
      if (handDownButton == null) {
        break missingId;
      }

      id = R.id.btnKickOut;
      TextView kickOutButton = rootView.findViewById(id);
      if (kickOutButton == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView videoButton = rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all six views are present; the cast requires a LinearLayout root.
      return new YsMtDialogMemberManageBinding((LinearLayout) rootView, audioButton, cancelButton,
          handDownButton, kickOutButton, videoButton, nameText);
    }
    // getResourceName gives the id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
