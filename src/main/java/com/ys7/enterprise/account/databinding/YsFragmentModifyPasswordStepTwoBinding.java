/*
 * Binds the password-change layout's root LinearLayout to its eleven required children: the two
 * new-password fields, each with its own clear and visibility control, plus the code field,
 * send-code text, tip text, protocol view and next button. Callers inflate through either inflate
 * overload, which ends in bind, or call bind on a view they already have. bind finds each child by
 * id in a fixed order and throws at the first gap, so an instance never holds a null view.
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

public final class YsFragmentModifyPasswordStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPasswordNew1;

  @NonNull
  public final EditText etPasswordNew2;

  @NonNull
  public final EzmProtocolConfirmView ezmProtocolConfirm;

  @NonNull
  public final MtTextView ibClearPassword1;

  @NonNull
  public final MtTextView ibClearPassword2;

  @NonNull
  public final MtTextView ibVisibility1;

  @NonNull
  public final MtTextView ibVisibility2;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private YsFragmentModifyPasswordStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etCode, @NonNull EditText etPasswordNew1,
      @NonNull EditText etPasswordNew2, @NonNull EzmProtocolConfirmView ezmProtocolConfirm,
      @NonNull MtTextView ibClearPassword1, @NonNull MtTextView ibClearPassword2,
      @NonNull MtTextView ibVisibility1, @NonNull MtTextView ibVisibility2,
      @NonNull TextView tvSendCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPasswordNew1 = etPasswordNew1;
    this.etPasswordNew2 = etPasswordNew2;
    this.ezmProtocolConfirm = ezmProtocolConfirm;
    this.ibClearPassword1 = ibClearPassword1;
    this.ibClearPassword2 = ibClearPassword2;
    this.ibVisibility1 = ibVisibility1;
    this.ibVisibility2 = ibVisibility2;
    this.tvSendCode = tvSendCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind cast to LinearLayout, the top of the hierarchy holding every
    // bound field.
    return rootView;
  }

  @NonNull
  public static YsFragmentModifyPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsFragmentModifyPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view to parent while still using a non-null parent
    // for layout params. The separate addView below means bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ys_fragment_modify_password_step_two, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsFragmentModifyPasswordStepTwoBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, id holds its resource id.
    int id;
    // Lookups follow the field order, and a break exits with id still set to the failing one. For
    // example, if etPasswordNew2 and tvTip are both absent, the error names etPasswordNew2, since
    // it is checked fourth and tvTip last.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPasswordNew1;
      EditText etPasswordNew1 = rootView.findViewById(id);
      if (etPasswordNew1 == null) {
        break missingId;
      }

      id = R.id.etPasswordNew2;
      EditText etPasswordNew2 = rootView.findViewById(id);
      if (etPasswordNew2 == null) {
        break missingId;
      }

      id = R.id.ezm_protocol_confirm;
      EzmProtocolConfirmView ezmProtocolConfirm = rootView.findViewById(id);
      if (ezmProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.ibClearPassword1;
      MtTextView ibClearPassword1 = rootView.findViewById(id);
      if (ibClearPassword1 == null) {
        break missingId;
      }

      id = R.id.ibClearPassword2;
      MtTextView ibClearPassword2 = rootView.findViewById(id);
      if (ibClearPassword2 == null) {
        break missingId;
      }

      id = R.id.ibVisibility1;
      MtTextView ibVisibility1 = rootView.findViewById(id);
      if (ibVisibility1 == null) {
        break missingId;
      }

      id = R.id.ibVisibility2;
      MtTextView ibVisibility2 = rootView.findViewById(id);
      if (ibVisibility2 == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All eleven views were found. The root cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new YsFragmentModifyPasswordStepTwoBinding((LinearLayout) rootView, btnNext, etCode,
          etPasswordNew1, etPasswordNew2, ezmProtocolConfirm, ibClearPassword1, ibClearPassword2,
          ibVisibility1, ibVisibility2, tvSendCode, tvTip);
    }
    // Only reached after a break. The id becomes its package:id/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
