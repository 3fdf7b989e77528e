/*
 * Binds MtDepartmentEmptyHolder's tvContent to the row's tvContent view and throws at bind time if
 * the layout lacks it. unbind nulls the field and throws IllegalStateException if called again.
 */
package com.ys7.ezm.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * 功能描述: 部门列表中当没有部门时显示
 */
public class MtDepartmentEmptyHolder_ViewBinding implements Unbinder {
  private MtDepartmentEmptyHolder target;

  public MtDepartmentEmptyHolder_ViewBinding(MtDepartmentEmptyHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MtDepartmentEmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what lets the check above reject a second unbind.
    this.target = null;

    target.tvContent = null;
  }
}
