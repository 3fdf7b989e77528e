/*
 * Binds the ys_activity_container layout to typed fields: a LinearLayout root holding a
 * FrameLayout and an MtTitleBar. inflate builds the view tree and then calls bind. bind looks up
 * each child by id and returns the binding, or throws NullPointerException naming the first id it
 * could not find.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsActivityContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MtTitleBar titleBar;

  private YsActivityContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is always the
    // inflated layout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ys_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so after a break, id names the view that
    // was absent.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new YsActivityContainerBinding((LinearLayout) rootView, flContainer, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
