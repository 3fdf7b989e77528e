/*
 * Connects ResolutionSetsActivity to its layout. The four icon views become activity fields. The
 * four row views are not stored on the activity; each gets a debounced listener that calls
 * onViewClicked with the clicked row. unbind clears the icon fields and detaches all four
 * listeners.
 */
package com.ys7.ezm.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class ResolutionSetsActivity_ViewBinding implements Unbinder {
  private ResolutionSetsActivity target;

  /**
   * These four row references exist only for unbind, since the activity has no fields for the
   * rows.
   */
  private View ll1080PView;

  private View ll720PView;

  private View ll480PView;

  private View ll180PView;

  public ResolutionSetsActivity_ViewBinding(ResolutionSetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout lacking any of the eight ids makes construction throw
   * partway through binding.
   */
  public ResolutionSetsActivity_ViewBinding(final ResolutionSetsActivity target, View source) {
    this.target = target;

    View view;
    target.icon1080P = Utils.findRequiredViewAsType(source, R.id.icon1080P, "field 'icon1080P'", MtTextView.class);
    target.icon720P = Utils.findRequiredViewAsType(source, R.id.icon720P, "field 'icon720P'", MtTextView.class);
    target.icon480P = Utils.findRequiredViewAsType(source, R.id.icon480P, "field 'icon480P'", MtTextView.class);
    target.icon180P = Utils.findRequiredViewAsType(source, R.id.icon180P, "field 'icon180P'", MtTextView.class);
    view = Utils.findRequiredView(source, R.id.ll1080P, "method 'onViewClicked'");
    ll1080PView = view;
    // ButterKnife's debouncing ignores extra clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll720P, "method 'onViewClicked'");
    ll720PView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll480P, "method 'onViewClicked'");
    ll480PView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll180P, "method 'onViewClicked'");
    ll180PView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResolutionSetsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon1080P = null;
    target.icon720P = null;
    target.icon480P = null;
    target.icon180P = null;

    // Each row's listener holds the activity through the final target parameter, so removing the
    // listeners releases that reference.
    ll1080PView.setOnClickListener(null);
    ll1080PView = null;
    ll720PView.setOnClickListener(null);
    ll720PView = null;
    ll480PView.setOnClickListener(null);
    ll480PView = null;
    ll180PView.setOnClickListener(null);
    ll180PView = null;
  }
}
