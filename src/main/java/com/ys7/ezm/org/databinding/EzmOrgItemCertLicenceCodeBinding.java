/*
 * Binds the ezm_org_item_cert_licence_code layout, exposing its ConstraintLayout root, the
 * EditText etLicenceCode and the TextView tvLicenceText. inflate produces the tree without
 * attaching it unless asked. bind then looks up both children and builds the binding, or throws a
 * NullPointerException naming the missing ID.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCertLicenceCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding keeps the EditText itself and stores no copy of its input, so current text is read
   * through this field.
   */
  @NonNull
  public final EditText licenceCodeEdit;

  @NonNull
  public final TextView licenceText;

  private EzmOrgItemCertLicenceCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText licenceCodeEdit, @NonNull TextView licenceText) {
    this.rootView = rootView;
    this.licenceCodeEdit = licenceCodeEdit;
    this.licenceText = licenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertLicenceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertLicenceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches this line with a null parent, so the returned root gets
    // no layout params from a parent until it is added somewhere.
    View root = inflater.inflate(R.layout.ezm_org_item_cert_licence_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertLicenceCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etLicenceCode;
      EditText licenceCodeEdit = rootView.findViewById(id);
      if (licenceCodeEdit == null) {
        break missingId;
      }

      id = R.id.tvLicenceText;
      TextView licenceText = rootView.findViewById(id);
      if (licenceText == null) {
        break missingId;
      }

      return new EzmOrgItemCertLicenceCodeBinding((ConstraintLayout) rootView, licenceCodeEdit,
          licenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
