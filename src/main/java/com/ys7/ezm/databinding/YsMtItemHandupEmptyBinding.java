/*
 * Wraps the ys_mt_item_handup_empty layout, a FrameLayout with no children exposed by the binding.
 * inflate creates it detached, attaches it by hand when asked, and passes it to bind, which checks
 * for null and casts.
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

public final class YsMtItemHandupEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private YsMtItemHandupEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHandupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHandupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_handup_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHandupEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against null. The cast below
    // would let null through, leaving getRoot to return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YsMtItemHandupEmptyBinding((FrameLayout) rootView);
  }
}
