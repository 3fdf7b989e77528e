/*
 * Wraps a layout whose only view is its root TextView, so this binding exposes nothing beyond
 * getRoot. Both inflate overloads end in bind, which only checks for null and casts; no child
 * lookups are made.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCompanyListTipBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private EzmOrgItemCompanyListTipBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static EzmOrgItemCompanyListTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCompanyListTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_company_list_tip, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCompanyListTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a TextView.
    return new EzmOrgItemCompanyListTipBinding((TextView) rootView);
  }
}
