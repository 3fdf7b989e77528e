/*
 * Connects SecurityActivity's unregister row to its onClick and detaches that listener again when
 * unbound.
 */
package com.ys7.enterprise.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View unregisterView;

  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the row, so a missing id fails at bind time
    // rather than on first tap.
    view = Utils.findRequiredView(source, R.id.llUnregister, "method 'onClick'");
    unregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing the target and listener lets the activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    unregisterView.setOnClickListener(null);
    unregisterView = null;
  }
}
