/*
 * Holds typed references to the Button and PullToRefreshRecyclerView of the
 * ezm_org_activity_company_list layout, whose root is cast to LinearLayout. The inflate overloads
 * build the tree and delegate to bind, which resolves both IDs before construction, so every
 * instance carries non-null views.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public final class EzmOrgActivityCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshRecyclerView;

  private EzmOrgActivityCompanyListBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull PullToRefreshRecyclerView pullToRefreshRecyclerView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.pullToRefreshRecyclerView = pullToRefreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_activity_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgActivityCompanyListBinding bind(@NonNull View rootView) {
    int id;
    // btnOk is checked before pullToRefreshRecyclerView, so when both are absent the exception
    // reports btnOk.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.pullToRefreshRecyclerView;
      PullToRefreshRecyclerView pullToRefreshRecyclerView = (PullToRefreshRecyclerView) rootView.findViewById(id);
      if (pullToRefreshRecyclerView == null) {
        break missingId;
      }

      return new EzmOrgActivityCompanyListBinding((LinearLayout) rootView, btnOk,
          pullToRefreshRecyclerView);
    }
    // Resolves the stored ID to its resource name, so the exception says which view was missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
