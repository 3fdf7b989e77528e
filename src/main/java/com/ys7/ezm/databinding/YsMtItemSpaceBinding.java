/*
 * Binds a layout whose root view is itself a Space, so there are no children to find. root and
 * rootView hold the same object, and bind only checks for null and casts.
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

public final class YsMtItemSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space root;

  private YsMtItemSpaceBinding(@NonNull Space rootView, @NonNull Space root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check gives a NullPointerException naming
    // rootView instead of failing later at the cast or field use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Space throws ClassCastException. The same reference fills both
    // constructor arguments.
    Space root = (Space) rootView;
    return new YsMtItemSpaceBinding(root, root);
  }
}
