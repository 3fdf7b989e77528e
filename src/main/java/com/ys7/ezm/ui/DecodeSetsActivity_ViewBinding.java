/*
 * Binds DecodeSetsActivity's two icon fields and routes taps on the hardware and software rows to
 * onViewClicked. It keeps both rows so unbind can remove their listeners. A lookup throws when a
 * required id is missing, and unbind clears target first so it can run only once.
 */
package com.ys7.ezm.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class DecodeSetsActivity_ViewBinding implements Unbinder {
  private DecodeSetsActivity target;

  private View viewHardware;

  private View viewSoftware;

  public DecodeSetsActivity_ViewBinding(DecodeSetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both rows call the same onViewClicked, which tells them apart by id. The debouncing listener
   * ignores a second tap that arrives before the first has been handled.
   */
  public DecodeSetsActivity_ViewBinding(final DecodeSetsActivity target, View source) {
    this.target = target;

    View view;
    target.iconHardware = Utils.findRequiredViewAsType(source, R.id.iconHardware, "field 'iconHardware'", MtTextView.class);
    target.iconSoftware = Utils.findRequiredViewAsType(source, R.id.iconSoftware, "field 'iconSoftware'", MtTextView.class);
    view = Utils.findRequiredView(source, R.id.llHardware, "method 'onViewClicked'");
    viewHardware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSoftware, "method 'onViewClicked'");
    viewSoftware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    DecodeSetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconHardware = null;
    target.iconSoftware = null;

    // Removing each listener drops the view's reference to the anonymous listener that holds
    // target; then the row field is cleared.
    viewHardware.setOnClickListener(null);
    viewHardware = null;
    viewSoftware.setOnClickListener(null);
    viewSoftware = null;
  }
}
