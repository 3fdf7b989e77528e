/*
 * Connects a MemberLeaveDialog to its layout. The constructor finds the required leave and cancel
 * buttons under the root view and gives each a debouncing listener that forwards clicks to the
 * dialog's onClick. It keeps both views so unbind can detach the listeners. unbind may run only
 * once; a second call throws.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MemberLeaveDialog_ViewBinding implements Unbinder {
  private MemberLeaveDialog target;

  private View viewBtnLeaveMeeting;

  private View viewBtnCancel;

  public MemberLeaveDialog_ViewBinding(MemberLeaveDialog target) {
    // Looks up views in the decor view, so the dialog's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberLeaveDialog_ViewBinding(final MemberLeaveDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btnLeaveMeeting, "method 'onClick'");
    viewBtnLeaveMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberLeaveDialog target = this.target;
    // target is nulled just below, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnLeaveMeeting.setOnClickListener(null);
    viewBtnLeaveMeeting = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
