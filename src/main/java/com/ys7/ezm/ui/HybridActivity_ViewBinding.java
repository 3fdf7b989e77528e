/*
 * Fills HybridActivity's three view fields by id from a root view, failing if a view is missing or
 * of the wrong type, and clears them again on unbind.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.dsbridge.DWebView;
import com.ys7.ezm.ui.widget.MtTitleBar;

public class HybridActivity_ViewBinding implements Unbinder {
  private HybridActivity target;

  public HybridActivity_ViewBinding(HybridActivity target) {
    // The one-argument form uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public HybridActivity_ViewBinding(HybridActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);
    target.dWebView = Utils.findRequiredViewAsType(source, R.id.dWebView, "field 'dWebView'", DWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HybridActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.dWebView = null;
    target.progressBar = null;
  }
}
