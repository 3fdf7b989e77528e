/*
 * Binds the ys_mt_dialog_password layout, a LinearLayout root holding a password entry field and a
 * title. inflate builds the tree and calls bind, which finds R.id.etPassword and then
 * R.id.tvPwdTitle and throws on the first that is absent. When both are found, they go to the
 * private constructor together with the cast root.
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
import com.ys7.ezm.ui.widget.VerificationCodeEditText;

public final class YsMtDialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VerificationCodeEditText, so the view under etPassword must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeEditText passwordEdit;

  @NonNull
  public final TextView titleText;

  private YsMtDialogPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText passwordEdit, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.etPassword;
      VerificationCodeEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to LinearLayout only now, so a different root
      // type fails here rather than during lookup.
      return new YsMtDialogPasswordBinding((LinearLayout) rootView, passwordEdit, titleText);
    }
    // If etPassword is missing, id still holds it and tvPwdTitle is never looked up, so the
    // message names etPassword only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
