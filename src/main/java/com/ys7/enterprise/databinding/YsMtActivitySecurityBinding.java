/*
 * Binds the ys_mt_activity_security layout, whose LinearLayout root must contain one required
 * child, llUnregister. Inflate calls feed bind, which checks for that child and either builds the
 * binding or throws, naming the missing resource.
 */
package com.ys7.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.R;

public final class YsMtActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout unregisterLayout;

  private YsMtActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout unregisterLayout) {
    this.rootView = rootView;
    this.unregisterLayout = unregisterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is separate, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ys_mt_activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivitySecurityBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llUnregister;
      // The lookup is scoped to rootView's subtree, and a view of another class under this id
      // throws ClassCastException on assignment.
      LinearLayout unregisterLayout = rootView.findViewById(id);
      if (unregisterLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new YsMtActivitySecurityBinding((LinearLayout) rootView, unregisterLayout);
    }
    // Reached only through the break, with id holding R.id.llUnregister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
