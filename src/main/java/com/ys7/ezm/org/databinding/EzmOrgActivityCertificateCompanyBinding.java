/*
 * Holds typed references to the RecyclerView and MtTitleBar of the
 * ezm_org_activity_certificate_company layout, whose root must be a LinearLayout. inflate builds
 * the tree and delegates to bind, which checks both IDs before the object is created, so a
 * returned binding never has an absent view.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmOrgActivityCertificateCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmOrgActivityCertificateCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityCertificateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityCertificateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_activity_certificate_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityCertificateCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The recyclerView lookup runs first, so if both views are missing the exception names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = (MtTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new EzmOrgActivityCertificateCompanyBinding((LinearLayout) rootView, recyclerView,
          titleBar);
    }
    // Turns the numeric ID into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
