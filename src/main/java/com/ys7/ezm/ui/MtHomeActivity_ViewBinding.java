/*
 * Binds the activity's flContainer field to the FrameLayout with id flContainer and clears that
 * reference on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtHomeActivity_ViewBinding implements Unbinder {
  private MtHomeActivity target;

  public MtHomeActivity_ViewBinding(MtHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtHomeActivity_ViewBinding(MtHomeActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MtHomeActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
