/*
 * Uses ButterKnife to find the swPassword switch in the row view and assign it to the holder.
 * unbind nulls the field, and a second unbind call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class PwdSwitchHolder_ViewBinding implements Unbinder {
  private PwdSwitchHolder target;

  public PwdSwitchHolder_ViewBinding(PwdSwitchHolder target, View source) {
    this.target = target;

    target.swPassword = Utils.findRequiredViewAsType(source, R.id.swPassword, "field 'swPassword'", Switch.class);
  }

  @Override
  public void unbind() {
    PwdSwitchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swPassword = null;
  }
}
