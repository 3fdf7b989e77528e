/*
 * Wraps the inflated popup_tip layout in a ViewBinding whose root must be a FrameLayout. The
 * inflate methods build the view tree and pass it to bind, which only casts the root because no
 * child views are held.
 */
package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;

public final class PopupTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupTipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while adding is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new PopupTipBinding((FrameLayout) rootView);
  }
}
