/*
 * Binds a layout whose root view is itself the single TextView field, so rootView and protocolText
 * are the same object and bind needs no id lookup.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;

public final class YsPopupProtocolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView protocolText;

  private YsPopupProtocolBinding(@NonNull TextView rootView, @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsPopupProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsPopupProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ys_popup_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsPopupProtocolBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookup, so a null root fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView protocolText = (TextView) rootView;

    return new YsPopupProtocolBinding((TextView) rootView, protocolText);
  }
}
