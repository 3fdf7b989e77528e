/*
 * Connects the four icon text views and four clickable rows of DelayAdaptationActivity to its
 * layout, and tears those links down again. The constructor looks each view up by id in a root
 * view and stores the icons in the activity's fields. It gives every row a debounced listener that
 * forwards to the activity's single onClick(View) method. unbind() must come after the constructor
 * and may run only once, because it clears the activity fields and the listeners.
 */
package com.ys7.ezm.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class DelayAdaptationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to tell that it already
   * ran.
   */
  private DelayAdaptationActivity target;

  /**
   * Each row view is kept only so that unbind() can detach its listener later.
   */
  private View ll0View;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  public DelayAdaptationActivity_ViewBinding(DelayAdaptationActivity target) {
    // With no root given, lookups search the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DelayAdaptationActivity_ViewBinding(final DelayAdaptationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an MtTextView, makes findRequiredViewAsType throw, so a
    // layout without these views fails at bind time instead of at first use.
    target.icon0 = Utils.findRequiredViewAsType(source, R.id.icon0, "field 'icon0'", MtTextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", MtTextView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", MtTextView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", MtTextView.class);
    // The description string only appears in the exception message when R.id.ll0 is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll0, "method 'onClick'");
    ll0View = view;
    // All four rows call the same onClick, passing the clicked view, so the activity tells rows
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DelayAdaptationActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon0 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the row
    // views no longer hold it.
    ll0View.setOnClickListener(null);
    ll0View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
  }
}
