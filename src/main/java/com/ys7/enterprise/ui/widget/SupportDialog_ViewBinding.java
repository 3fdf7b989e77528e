/*
 * Wires SupportDialog's dial and cancel buttons to its onClick and removes that wiring on unbind.
 * Views come from the dialog's window decor view unless a source view is given. Each button is
 * stored so unbind can clear its debouncing click listener, and both clicks reach the same
 * onClick, which tells them apart by id.
 */
package com.ys7.enterprise.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;

public class SupportDialog_ViewBinding implements Unbinder {
  private SupportDialog target;

  private View dialView;

  private View cancelView;

  public SupportDialog_ViewBinding(SupportDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportDialog_ViewBinding(final SupportDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnDial, "method 'onClick'");
    dialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call nulls target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialView.setOnClickListener(null);
    dialView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
