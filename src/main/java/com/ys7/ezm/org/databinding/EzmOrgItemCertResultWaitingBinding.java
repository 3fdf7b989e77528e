/*
 * Wraps the ezm_org_item_cert_result_waiting layout, whose FrameLayout root has no children
 * accessed by ID, so the binding holds only that root.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class EzmOrgItemCertResultWaitingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EzmOrgItemCertResultWaitingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertResultWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertResultWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ezm_org_item_cert_result_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an attached root is bound the same way as a detached one.
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertResultWaitingBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only test. After it, a root of the wrong
    // type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EzmOrgItemCertResultWaitingBinding((FrameLayout) rootView);
  }
}
