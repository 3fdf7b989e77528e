/*
 * Binds the phone-entry layout's root LinearLayout to its button, phone field, clear control and
 * divider view. Both inflate paths end in bind, which checks the four ids in order and throws at
 * the first absent one, so every field is non-null once built.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsFragmentInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MtTextView ibClear;

  @NonNull
  public final View viewLineUsername;

  private YsFragmentInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPhone, @NonNull MtTextView ibClear, @NonNull View viewLineUsername) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.ibClear = ibClear;
    this.viewLineUsername = viewLineUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsFragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsFragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag below, so bind always sees the inflated layout's own
    // root. A parent only supplies layout params here.
    View root = inflater.inflate(R.layout.ys_fragment_input_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsFragmentInputPhoneBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, id holds its resource id.
    int id;
    // id keeps the last id tried, so after a break it names the first missing view. For example,
    // with ibClear absent, the message names ibClear.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ibClear;
      MtTextView ibClear = rootView.findViewById(id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.viewLineUsername;
      // Looked up as a plain View, so any widget type carrying this id satisfies the check.
      View viewLineUsername = rootView.findViewById(id);
      if (viewLineUsername == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new YsFragmentInputPhoneBinding((LinearLayout) rootView, btnNext, etPhone, ibClear,
          viewLineUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
