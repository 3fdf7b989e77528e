/*
 * Wraps the ezm_org_item_big_divider layout, whose root is a single Space view with no children.
 * inflate creates it and calls bind. bind only null-checks and casts the root.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmOrgItemBigDividerBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private EzmOrgItemBigDividerBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmOrgItemBigDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmOrgItemBigDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the Space; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_org_item_big_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmOrgItemBigDividerBinding bind(@NonNull View rootView) {
    // With nothing to look up, this is the only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException.
    return new EzmOrgItemBigDividerBinding((Space) rootView);
  }
}
