/*
 * Wraps the floating-button layout, exposing only its CardView root. No child views are looked up.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmWidgetFloatButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private EzmWidgetFloatButtonBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmWidgetFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmWidgetFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ezm_widget_float_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmWidgetFloatButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. The cast below then throws
    // ClassCastException if the root is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EzmWidgetFloatButtonBinding((CardView) rootView);
  }
}
