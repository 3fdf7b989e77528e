/*
 * Wraps the ys_mt_item_history_empty layout, a LinearLayout with no children bound. Each inflate
 * path ends in bind, which rejects null and casts; a root of any other type throws
 * ClassCastException there.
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

public final class YsMtItemHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YsMtItemHistoryEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtItemHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtItemHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind always receives the layout's root; with attach true at
    // the inflater, the returned view would be the parent instead. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ys_mt_item_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtItemHistoryEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YsMtItemHistoryEmptyBinding((LinearLayout) rootView);
  }
}
