/*
 * Binds MtMemberEmptyHolder's tvContent to the row's tvContent view and throws at bind time if the
 * layout lacks it. unbind nulls the field and rejects a second call.
 */
package com.ys7.ezm.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

/**
 * 功能描述: 所有成员的列表中当没有成员时显示
 */
public class MtMemberEmptyHolder_ViewBinding implements Unbinder {
  private MtMemberEmptyHolder target;

  public MtMemberEmptyHolder_ViewBinding(MtMemberEmptyHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MtMemberEmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what lets the check above detect a repeated unbind.
    this.target = null;

    target.tvContent = null;
  }
}
