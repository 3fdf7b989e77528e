/*
 * Connects HistoryItemHolder's fields to views looked up in the row and sends clicks on clRoot to
 * the holder's onClick through a debouncing listener. unbind clears those fields and the listener.
 * It can run only once; a second call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class HistoryItemHolder_ViewBinding implements Unbinder {
  private HistoryItemHolder target;

  /**
   * Kept separately so unbind can still remove the click listener after target.clRoot has been
   * nulled.
   */
  private View clRootView;

  public HistoryItemHolder_ViewBinding(final HistoryItemHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no clRoot, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onClick'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clRootView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated call fail the check above.
    this.target = null;

    target.clRoot = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvId = null;

    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
