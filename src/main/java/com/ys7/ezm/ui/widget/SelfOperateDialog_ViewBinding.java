/*
 * Wires SelfOperateDialog's three buttons for ButterKnife. Each is found by id under the window's
 * decor view and given a debouncing click listener that forwards to SelfOperateDialog.onClick. No
 * dialog fields are bound, so unbind only detaches and forgets the three views.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class SelfOperateDialog_ViewBinding implements Unbinder {
  private SelfOperateDialog target;

  private View btnAudioStateView;

  private View btnHandDownView;

  private View btnCancelView;

  public SelfOperateDialog_ViewBinding(SelfOperateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfOperateDialog_ViewBinding(final SelfOperateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnAudioState, "method 'onClick'");
    btnAudioStateView = view;
    // Repeat clicks are ignored until the main thread loop runs again, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHandDown, "method 'onClick'");
    btnHandDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelfOperateDialog target = this.target;
    // Clearing target makes any later unbind call fail here rather than reaching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnAudioStateView.setOnClickListener(null);
    btnAudioStateView = null;
    btnHandDownView.setOnClickListener(null);
    btnHandDownView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
