/*
 * Binds a layout whose root is a RelativeLayout and which holds one required button. Inflation
 * builds the view tree, and bind then finds the button by ID and keeps both in final fields. If
 * the button is missing, bind throws a NullPointerException that names the resource, so a layout
 * edit that drops the ID fails as soon as the binding is created.
 */
package com.ys7.ezm.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.org.R;

public final class YsActivityDismissHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextDismiss;

  private YsActivityDismissHintBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextDismiss) {
    this.rootView = rootView;
    this.btnNextDismiss = btnNextDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityDismissHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityDismissHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; attaching happens only through addView
    // below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ys_activity_dismiss_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityDismissHintBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the ID that was not found, so the message names that view.
    missingId: {
      id = R.id.btn_next_dismiss;
      Button btnNextDismiss = rootView.findViewById(id);
      if (btnNextDismiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new YsActivityDismissHintBinding((RelativeLayout) rootView, btnNextDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
