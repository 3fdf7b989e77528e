/*
 * Binds MtDepartmentHolder's tvOrgName to the row's tvOrgName view and throws at bind time if the
 * layout lacks it. unbind nulls the field once and throws IllegalStateException on a repeat call.
 */
package com.ys7.ezm.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * 功能描述: 具体的一个部门
 */
public class MtDepartmentHolder_ViewBinding implements Unbinder {
  private MtDepartmentHolder target;

  public MtDepartmentHolder_ViewBinding(MtDepartmentHolder target, View source) {
    this.target = target;

    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
  }

  @Override
  public void unbind() {
    MtDepartmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind fail the check above.
    this.target = null;

    target.tvOrgName = null;
  }
}
