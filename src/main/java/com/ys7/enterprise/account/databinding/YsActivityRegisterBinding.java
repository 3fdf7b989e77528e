/*
 * Binds the registration layout's root LinearLayout and its eleven required child views to typed
 * final fields, so callers reach them without their own lookups. Both inflate methods end in bind,
 * and a view inflated elsewhere can be passed to bind directly. bind searches for each child by id
 * in a fixed order and throws at the first one it cannot find, so an instance exists only when
 * every field is filled.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EzmProtocolConfirmView ezmProtocolConfirm;

  @NonNull
  public final MtTextView ibClearPassword;

  @NonNull
  public final MtTextView ibClearPhone;

  @NonNull
  public final MtTextView ibVisibility;

  @NonNull
  public final MtTextView ivNavBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to build an instance, and it passes in views that have
   * already been checked for null.
   */
  private YsActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EzmProtocolConfirmView ezmProtocolConfirm, @NonNull MtTextView ibClearPassword,
      @NonNull MtTextView ibClearPhone, @NonNull MtTextView ibVisibility,
      @NonNull MtTextView ivNavBack, @NonNull TextView tvGetCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ezmProtocolConfirm = ezmProtocolConfirm;
    this.ibClearPassword = ibClearPassword;
    this.ibClearPhone = ibClearPhone;
    this.ibVisibility = ibVisibility;
    this.ivNavBack = ivNavBack;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting a non-null
    // parent supply layout params. Attaching is done separately below, so bind always gets the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.ys_activity_register, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so that flag
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, id holds its resource id.
    int id;
    // Each lookup sets id before it searches, and a break leaves the block with id still naming
    // the view that failed. For example, if etPhone is absent, the first three lookups succeed and
    // the error names etPhone, even if later views are missing too.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ezm_protocol_confirm;
      EzmProtocolConfirmView ezmProtocolConfirm = rootView.findViewById(id);
      if (ezmProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.ibClearPassword;
      MtTextView ibClearPassword = rootView.findViewById(id);
      if (ibClearPassword == null) {
        break missingId;
      }

      id = R.id.ibClearPhone;
      MtTextView ibClearPhone = rootView.findViewById(id);
      if (ibClearPhone == null) {
        break missingId;
      }

      id = R.id.ibVisibility;
      MtTextView ibVisibility = rootView.findViewById(id);
      if (ibVisibility == null) {
        break missingId;
      }

      id = R.id.ivNavBack;
      MtTextView ivNavBack = rootView.findViewById(id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new YsActivityRegisterBinding((LinearLayout) rootView, btnRegister, etCode, etPassword,
          etPhone, ezmProtocolConfirm, ibClearPassword, ibClearPhone, ibVisibility, ivNavBack,
          tvGetCode, tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
