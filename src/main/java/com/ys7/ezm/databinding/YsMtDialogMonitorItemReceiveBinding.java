/*
 * Binds the ys_mt_dialog_monitor_item_receive layout, whose root is a single TextView, so callers
 * reach that view through getRoot with no lookups. inflate produces the view and passes it to
 * bind, which only checks it for null and casts it.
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

public final class YsMtDialogMonitorItemReceiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private YsMtDialogMonitorItemReceiveBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtDialogMonitorItemReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtDialogMonitorItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtDialogMonitorItemReceiveBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is caught here and reported by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is anything other than a TextView.
    return new YsMtDialogMonitorItemReceiveBinding((TextView) rootView);
  }
}
