/*
 * Uses ButterKnife to find the etPassword EditText in the row view and assign it to the holder.
 * unbind nulls the field, and a second unbind call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class PwdHolder_ViewBinding implements Unbinder {
  private PwdHolder target;

  public PwdHolder_ViewBinding(PwdHolder target, View source) {
    this.target = target;

    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    PwdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
  }
}
