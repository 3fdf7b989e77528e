/*
 * Wraps the ezm_layout_item_beauty_viewpage layout, whose root is itself a RecyclerView and which
 * exposes no child views. inflate creates it and calls bind. bind only checks for null and casts
 * the root.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmLayoutItemBeautyViewpageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private EzmLayoutItemBeautyViewpageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmLayoutItemBeautyViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmLayoutItemBeautyViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_layout_item_beauty_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmLayoutItemBeautyViewpageBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than RecyclerView throws ClassCastException.
    return new EzmLayoutItemBeautyViewpageBinding((RecyclerView) rootView);
  }
}
