/*
 * Binds the ezm_org_item_cert_corp_type layout: inflate creates the ConstraintLayout tree, then
 * bind requires one TextView with ID tvCorpType and stores it alongside the root. A missing child
 * stops binding with a NullPointerException that carries the resource name.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCertCorpTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView corpTypeText;

  private EzmOrgItemCertCorpTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView corpTypeText) {
    this.rootView = rootView;
    this.corpTypeText = corpTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertCorpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertCorpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_corp_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertCorpTypeBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, a break from this labeled block can only lead to the tvCorpType
    // error, since id is set just before that lookup.
    missingId: {
      id = R.id.tvCorpType;
      TextView corpTypeText = rootView.findViewById(id);
      if (corpTypeText == null) {
        break missingId;
      }

      return new EzmOrgItemCertCorpTypeBinding((ConstraintLayout) rootView, corpTypeText);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
