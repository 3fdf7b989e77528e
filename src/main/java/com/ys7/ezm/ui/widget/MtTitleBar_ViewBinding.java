/*
 * Fills MtTitleBar's six view fields for ButterKnife, each found by id and checked against its
 * expected type. There are no click bindings, so unbind only clears the fields. The one-argument
 * constructor searches from the bar itself because the layout was inflated into it.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtTitleBar_ViewBinding implements Unbinder {
  private MtTitleBar target;

  public MtTitleBar_ViewBinding(MtTitleBar target) {
    this(target, target);
  }

  public MtTitleBar_ViewBinding(MtTitleBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view found has a different class.
    target.rlTitleBarRoot = Utils.findRequiredViewAsType(source, R.id.rlTitleBarRoot, "field 'rlTitleBarRoot'", RelativeLayout.class);
    target.flNavBack = Utils.findRequiredViewAsType(source, R.id.flNavBack, "field 'flNavBack'", FrameLayout.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.ivNavBack, "field 'ivNavBack'", MtTextView.class);
    target.tvNavTittle = Utils.findRequiredViewAsType(source, R.id.tvNavTittle, "field 'tvNavTittle'", TextView.class);
    target.ivNavRight = Utils.findRequiredViewAsType(source, R.id.ivNavRight, "field 'ivNavRight'", MtTextView.class);
    target.ivNavRightSub = Utils.findRequiredViewAsType(source, R.id.ivNavRightSub, "field 'ivNavRightSub'", MtTextView.class);
  }

  @Override
  public void unbind() {
    MtTitleBar target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBarRoot = null;
    target.flNavBack = null;
    target.ivNavBack = null;
    target.tvNavTittle = null;
    target.ivNavRight = null;
    target.ivNavRightSub = null;
  }
}
