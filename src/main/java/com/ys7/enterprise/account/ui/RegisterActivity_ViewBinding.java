/*
 * Connects RegisterActivity's annotated fields to views found under a root view, routes the clicks
 * of six controls to its onClick, and undoes all of this in unbind. Each clickable view is also
 * kept in a field of its own so that unbind can detach its listener later. Lookups go through
 * Utils, which fails with the quoted description when a required view is missing or has the wrong
 * type. unbind may run only once; a second call throws.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.ezm.ui.widget.MtTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private RegisterActivity target;

  /**
   * Held only so that unbind can remove the listener; the back arrow has no field on the activity.
   */
  private View view2115;

  private View view2038;

  private View view2036;

  private View view2033;

  private View view1898;

  private View view2497;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibVisibility, "field 'ibVisibility' and method 'onClick'");
    target.ibVisibility = Utils.castView(view, R.id.ibVisibility, "field 'ibVisibility'", MtTextView.class);
    view2038 = view;
    // DebouncingOnClickListener passes clicks through doClick and ignores clicks that come in
    // quick succession; every clickable view forwards to the same target.onClick, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClearPhone, "field 'ibClearPhone' and method 'onClick'");
    target.ibClearPhone = Utils.castView(view, R.id.ibClearPhone, "field 'ibClearPhone'", MtTextView.class);
    view2036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClearPassword, "field 'ibClearPassword' and method 'onClick'");
    target.ibClearPassword = Utils.castView(view, R.id.ibClearPassword, "field 'ibClearPassword'", MtTextView.class);
    view2033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view2497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ezmProtocolConfirm = Utils.findRequiredViewAsType(source, R.id.ezm_protocol_confirm, "field 'ezmProtocolConfirm'", EzmProtocolConfirmView.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    view1898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow gets only a click binding; the activity never stores it.
    view = Utils.findRequiredView(source, R.id.ivNavBack, "method 'onClick'");
    view2115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind is rejected because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released once the listeners
    // below are detached.
    target.etPhone = null;
    target.etPassword = null;
    target.etCode = null;
    target.ibVisibility = null;
    target.ibClearPhone = null;
    target.ibClearPassword = null;
    target.tvGetCode = null;
    target.ezmProtocolConfirm = null;
    target.btnRegister = null;

    // Each stored clickable view loses its listener, so no later click can reach the released
    // activity.
    view2038.setOnClickListener(null);
    view2038 = null;
    view2036.setOnClickListener(null);
    view2036 = null;
    view2033.setOnClickListener(null);
    view2033 = null;
    view2497.setOnClickListener(null);
    view2497 = null;
    view1898.setOnClickListener(null);
    view1898 = null;
    view2115.setOnClickListener(null);
    view2115 = null;
  }
}
