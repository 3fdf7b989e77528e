/*
 * Wraps the ys_mt_activity_home_page layout, whose root is a FrameLayout, and exposes that root
 * twice: through getRoot and as rootFrame. No child lookups are made, so bind fails only on a null
 * root or a root that is not a FrameLayout.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  private YsMtActivityHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityHomePageBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call runs here that would fail
    // first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootFrame is the root itself, so both fields point to the same FrameLayout. A root of any
    // other type throws ClassCastException.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new YsMtActivityHomePageBinding((FrameLayout) rootView, rootFrame);
  }
}
