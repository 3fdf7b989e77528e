/*
 * Connects a MtSearchHolder to its item view. The constructor finds each required view by id into
 * the holder's fields and sends clicks on llRoot to onClick. unbind undoes all of it and must be
 * called at most once.
 */
package com.ys7.ezm.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class MtSearchHolder_ViewBinding implements Unbinder {
  private MtSearchHolder target;

  private View llRootView;

  public MtSearchHolder_ViewBinding(MtSearchHolder target, View source) {
    this.target = target;

    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.ivSelector, "field 'ivSelector'", MtTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    // findRequiredView throws if the layout lacks the id, so a layout that drops llRoot fails at
    // bind time rather than on click.
    View view = Utils.findRequiredView(source, R.id.llRoot, "method 'onClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MtSearchHolder target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelector = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvDepartmentName = null;
    target.tvCompanyName = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
