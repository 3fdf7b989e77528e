/*
 * Binds the protocol confirmation layout's root FrameLayout to its check control and agreement
 * text. The inflate overloads end in bind, which throws if either id is absent.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsProtocolComfirmViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MtTextView checkBoxPro;

  @NonNull
  public final TextView tvAgreement;

  private YsProtocolComfirmViewBinding(@NonNull FrameLayout rootView,
      @NonNull MtTextView checkBoxPro, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.checkBoxPro = checkBoxPro;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsProtocolComfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsProtocolComfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's root. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ys_protocol_comfirm_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsProtocolComfirmViewBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, id holds its resource id.
    int id;
    // checkBox_pro is checked before tvAgreement, so when both are missing, the error names
    // checkBox_pro.
    missingId: {
      id = R.id.checkBox_pro;
      MtTextView checkBoxPro = rootView.findViewById(id);
      if (checkBoxPro == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new YsProtocolComfirmViewBinding((FrameLayout) rootView, checkBoxPro, tvAgreement);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
