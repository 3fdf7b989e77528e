/*
 * Wraps the ezm_org_item_cert_blank layout in a ViewBinding that holds only its root, which must
 * be a FrameLayout. Both inflate overloads end in bind, which casts the view.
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

public final class EzmOrgItemCertBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EzmOrgItemCertBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemCertBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemCertBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. It
    // also returns the new root rather than the parent, so bind receives the FrameLayout itself.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_item_cert_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemCertBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EzmOrgItemCertBlankBinding((FrameLayout) rootView);
  }
}
