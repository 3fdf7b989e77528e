/*
 * Binds the ezm_activity_hybrid layout, which holds a DWebView, a ProgressBar and an MtTitleBar
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds all three
 * views or throws, so every field of a returned binding is set.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.dsbridge.DWebView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class EzmActivityHybridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DWebView, so the view with id dWebView must be that class or a subclass; a view of
   * any other class fails the cast in bind.
   */
  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MtTitleBar titleBar;

  private EzmActivityHybridBinding(@NonNull LinearLayout rootView, @NonNull DWebView dWebView,
      @NonNull ProgressBar progressBar, @NonNull MtTitleBar titleBar) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzmActivityHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.ezm_activity_hybrid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityHybridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.dWebView;
      DWebView dWebView = rootView.findViewById(id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MtTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new EzmActivityHybridBinding((LinearLayout) rootView, dWebView, progressBar, titleBar);
    }
    // Reached only when a lookup returned null, and id then names that view. For example, a layout
    // without progressBar reports a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
