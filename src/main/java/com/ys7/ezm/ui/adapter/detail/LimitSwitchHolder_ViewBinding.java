/*
 * Uses ButterKnife to find the swLimited switch in the row view and assign it to the holder.
 * unbind nulls the field, and a second unbind call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class LimitSwitchHolder_ViewBinding implements Unbinder {
  private LimitSwitchHolder target;

  public LimitSwitchHolder_ViewBinding(LimitSwitchHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a Switch.
    target.swLimited = Utils.findRequiredViewAsType(source, R.id.swLimited, "field 'swLimited'", Switch.class);
  }

  @Override
  public void unbind() {
    LimitSwitchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swLimited = null;
  }
}
