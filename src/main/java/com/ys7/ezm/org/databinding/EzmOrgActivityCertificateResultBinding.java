/*
 * Holds typed references to the RecyclerView and MtTitleBar of the
 * ezm_org_activity_certificate_result layout under a LinearLayout root. Callers get it from
 * inflate, which inflates the layout and then calls bind, or from bind directly on an existing
 * tree. bind either returns a binding with both views found or throws.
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

public final class EzmOrgActivityCertificateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmOrgActivityCertificateResultBinding(@NonNull LinearLayout rootView,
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
  public static EzmOrgActivityCertificateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against a container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityCertificateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_activity_certificate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityCertificateResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID; a tree with recyclerView but
    // no titleBar leaves id equal to R.id.titleBar.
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

      return new EzmOrgActivityCertificateResultBinding((LinearLayout) rootView, recyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
