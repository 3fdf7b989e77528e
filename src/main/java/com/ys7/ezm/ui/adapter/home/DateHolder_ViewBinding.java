/*
 * ButterKnife binding for DateHolder. The constructor assigns the three TextViews from the item
 * view, and unbind nulls them so the holder stops referencing the views.
 */
package com.ys7.ezm.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class DateHolder_ViewBinding implements Unbinder {
  private DateHolder target;

  public DateHolder_ViewBinding(DateHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or is not a TextView.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    DateHolder target = this.target;
    // Target is nulled on the first call, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvMonth = null;
    target.tvWeek = null;
  }
}
