/*
 * Binds the web page layout's root LinearLayout to its progress bar, title bar and WebView.
 * Inflating goes through bind, which throws if any of the three ids is absent under the root.
 */
package com.ys7.enterprise.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.enterprise.account.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public final class YsActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MtTitleBar titleBar;

  @NonNull
  public final WebView webView;

  private YsActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MtTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not the parent, goes on to bind.
    View root = inflater.inflate(R.layout.ys_activity_webview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsActivityWebviewBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, id holds its resource id.
    int id;
    // Lookups run in the order progressBar, titleBar, webView, and the first one that is absent
    // decides which id ends up in the error.
    missingId: {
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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a LinearLayout.
      return new YsActivityWebviewBinding((LinearLayout) rootView, progressBar, titleBar, webView);
    }
    // getResourceName gives the id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
