/*
 * Connects DismissActivity's six TextView fields and its back arrow to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup goes through Utils.findRequiredView or findRequiredViewAsType, which fail
 * when the id is absent or of the wrong type. Back arrow clicks pass through a
 * DebouncingOnClickListener to DismissActivity.onClick.
 */
package com.ys7.ezm.org.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class DismissActivity_ViewBinding implements Unbinder {
  private DismissActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back arrow.
   */
  private View navBackView;

  public DismissActivity_ViewBinding(DismissActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DismissActivity_ViewBinding(final DismissActivity target, View source) {
    this.target = target;

    View view;
    target.tvConditionTip1 = Utils.findRequiredViewAsType(source, R.id.tvConditionTip1, "field 'tvConditionTip1'", TextView.class);
    target.tvConditionTip2 = Utils.findRequiredViewAsType(source, R.id.tvConditionTip2, "field 'tvConditionTip2'", TextView.class);
    target.tvConditionResult1 = Utils.findRequiredViewAsType(source, R.id.tvConditionResult1, "field 'tvConditionResult1'", TextView.class);
    target.tvConditionResult2 = Utils.findRequiredViewAsType(source, R.id.tvConditionResult2, "field 'tvConditionResult2'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    target.tvDismissTitle = Utils.findRequiredViewAsType(source, R.id.tvDismissTitle, "field 'tvDismissTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNavBack, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DismissActivity target = this.target;
    // target is nulled right after this check, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionTip1 = null;
    target.tvConditionTip2 = null;
    target.tvConditionResult1 = null;
    target.tvConditionResult2 = null;
    target.btnConfirm = null;
    target.tvDismissTitle = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
