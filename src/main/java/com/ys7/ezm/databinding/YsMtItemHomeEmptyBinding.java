/*
 * Wraps the ys_mt_item_home_empty layout, a LinearLayout with no children bound. inflate creates
 * it detached and attaches it by hand on request. bind checks for null before casting.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtItemHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YsMtItemHomeEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout_* attributes are not
    // resolved into layout params; whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_item_home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHomeEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YsMtItemHomeEmptyBinding((LinearLayout) rootView);
  }
}
