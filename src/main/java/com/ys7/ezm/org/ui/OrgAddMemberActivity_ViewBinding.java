/*
 * Connects OrgAddMemberActivity's three input fields and three clickable views to views under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as root. Cancel, confirm and the role row all send clicks, through DebouncingOnClickListener, to
 * the one onViewClicked method, which dispatches by view id. The clickable views are kept in
 * fields only so that unbind can remove their listeners.
 */
package com.ys7.ezm.org.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class OrgAddMemberActivity_ViewBinding implements Unbinder {
  private OrgAddMemberActivity target;

  private View cancelView;

  private View confirmView;

  private View roleView;

  public OrgAddMemberActivity_ViewBinding(OrgAddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrgAddMemberActivity_ViewBinding(final OrgAddMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not the expected type, so
    // a layout without these ids breaks binding at once.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // A required lookup, so the layout must contain tvCancel even though no field holds it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llRole opens the role picker through onViewClicked; the activity builds that picker in
    // initView.
    view = Utils.findRequiredView(source, R.id.llRole, "method 'onViewClicked'");
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrgAddMemberActivity target = this.target;
    // target is nulled right after this check, so unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvRole = null;
    target.etPhone = null;

    // Each listener is removed before its reference is dropped, so none of the three views keeps
    // the activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
