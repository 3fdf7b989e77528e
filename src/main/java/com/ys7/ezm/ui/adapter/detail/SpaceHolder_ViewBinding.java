/*
 * Uses ButterKnife to find the Space view in the row and assign it to the holder. unbind nulls the
 * field, and a second unbind call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class SpaceHolder_ViewBinding implements Unbinder {
  private SpaceHolder target;

  public SpaceHolder_ViewBinding(SpaceHolder target, View source) {
    this.target = target;

    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  public void unbind() {
    SpaceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
  }
}
