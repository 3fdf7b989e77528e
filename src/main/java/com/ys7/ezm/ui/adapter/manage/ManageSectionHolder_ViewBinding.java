/*
 * ButterKnife binding that assigns ManageSectionHolder.tvTitle from the item view and clears it on
 * unbind.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ManageSectionHolder_ViewBinding implements Unbinder {
  private ManageSectionHolder target;

  public ManageSectionHolder_ViewBinding(ManageSectionHolder target, View source) {
    this.target = target;

    // Throws if tvTitle is absent from the layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageSectionHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
