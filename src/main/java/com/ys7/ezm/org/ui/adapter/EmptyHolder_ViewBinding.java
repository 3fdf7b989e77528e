/*
 * Attaches click listeners on btnJoin and btnCreate that call EmptyHolder.onClick, and keeps both
 * views so that unbind can detach them. No holder fields are bound, so unbind only nulls the
 * target, which makes a second call throw, and clears the two listeners.
 */
package com.ys7.ezm.org.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class EmptyHolder_ViewBinding implements Unbinder {
  private EmptyHolder target;

  private View btnJoinView;

  private View btnCreateView;

  public EmptyHolder_ViewBinding(final EmptyHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnJoin, "method 'onClick'");
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'onClick'");
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
