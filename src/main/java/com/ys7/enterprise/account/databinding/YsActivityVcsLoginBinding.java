/*
 * Binds the login layout's root LinearLayout and seven required child views to typed final fields.
 * The inflate overloads inflate the layout and then call bind. bind checks every child by id in
 * declaration order and throws on the first absent one, so no field is ever null.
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

public final class YsActivityVcsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EzmProtocolConfirmView ezmProtocolConfirm;

  @NonNull
  public final MtTextView ibClearUsername;

  @NonNull
  public final MtTextView ivNavBack;

  @NonNull
  public final TextView tvGetCode;

  private YsActivityVcsLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etCode, @NonNull EditText etUsername,
      @NonNull EzmProtocolConfirmView ezmProtocolConfirm, @NonNull MtTextView ibClearUsername,
      @NonNull MtTextView ivNavBack, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.ezmProtocolConfirm = ezmProtocolConfirm;
    this.ibClearUsername = ibClearUsername;
    this.ivNavBack = ivNavBack;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityVcsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityVcsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind receives the inflated root and not the
    // parent. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.ys_activity_vcs_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityVcsLoginBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, id holds its resource id.
    int id;
    // A break carries the failing id out of the block. When both etUsername and tvGetCode are
    // missing, only etUsername is reported, because it is checked first.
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

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ezm_protocol_confirm;
      EzmProtocolConfirmView ezmProtocolConfirm = rootView.findViewById(id);
      if (ezmProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.ibClearUsername;
      MtTextView ibClearUsername = rootView.findViewById(id);
      if (ibClearUsername == null) {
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

      // All seven lookups passed. The cast to LinearLayout throws ClassCastException if the root
      // is another type.
      return new YsActivityVcsLoginBinding((LinearLayout) rootView, btnRegister, etCode, etUsername,
          ezmProtocolConfirm, ibClearUsername, ivNavBack, tvGetCode);
    }
    // Converts the numeric id into its package:id/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
