/*
 * Inflates or wraps the ezm_org_item_cert_compangy_name layout and exposes its ConstraintLayout
 * root plus an EditText and a TextView found by ID. inflate builds the view tree and hands it to
 * bind. bind looks up each child under the root and either returns a binding holding all of them
 * or throws, naming the first ID it could not find.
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

public final class EzmOrgItemCertCompangyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final TextView corpNameText;

  private EzmOrgItemCertCompangyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText companyNameEdit, @NonNull TextView corpNameText) {
    this.rootView = rootView;
    this.companyNameEdit = companyNameEdit;
    this.corpNameText = corpNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertCompangyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertCompangyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_compangy_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertCompangyNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that was missing. For example, with etCompanyName present but tvCorpNameTxt absent, the
    // exception names tvCorpNameTxt.
    missingId: {
      id = R.id.etCompanyName;
      EditText companyNameEdit = rootView.findViewById(id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.tvCorpNameTxt;
      TextView corpNameText = rootView.findViewById(id);
      if (corpNameText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new EzmOrgItemCertCompangyNameBinding((ConstraintLayout) rootView, companyNameEdit,
          corpNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
