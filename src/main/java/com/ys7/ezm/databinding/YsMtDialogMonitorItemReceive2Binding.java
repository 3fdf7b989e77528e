/*
 * Wraps the ys_mt_dialog_monitor_item_receive2 layout in a binding that exposes nothing but its
 * FrameLayout root. inflate builds the tree and hands it to bind, which looks up no child views.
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

public final class YsMtDialogMonitorItemReceive2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private YsMtDialogMonitorItemReceive2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogMonitorItemReceive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMonitorItemReceive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMonitorItemReceive2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is caught here and
    // reported as rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only failure left past the null check is a ClassCastException when the layout root is
    // not a FrameLayout.
    return new YsMtDialogMonitorItemReceive2Binding((FrameLayout) rootView);
  }
}
