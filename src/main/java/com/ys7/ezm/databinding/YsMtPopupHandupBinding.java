/*
 * Binds the hand-up popup layout, whose root is itself a TextView, so there are no children to
 * look up. bind checks for null, casts once and stores the same TextView as both the root and
 * handupText.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class YsMtPopupHandupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView handupText;

  private YsMtPopupHandupBinding(@NonNull TextView rootView, @NonNull TextView tvHandup) {
    this.rootView = rootView;
    this.handupText = tvHandup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtPopupHandupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtPopupHandupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_popup_handup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtPopupHandupBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only failure path besides the cast, and
    // its message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException. The one reference fills both
    // constructor arguments.
    TextView root = (TextView) rootView;
    return new YsMtPopupHandupBinding(root, root);
  }
}
