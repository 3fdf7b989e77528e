/*
 * Connects LoginActivity's annotated fields to the views in its layout and routes every click on
 * the seven clickable views to LoginActivity.onViewClicked. The constructor finds each view by id,
 * casting where the field type is narrower than View, and throws if a required view is missing. It
 * also keeps a private reference to each clickable view so unbind can detach its listener later.
 * unbind clears the activity's fields and those listeners, and it may be called only once.
 */
package com.ys7.enterprise.account.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.ezm.ui.widget.MtTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * target is nulled in unbind, and that null is what marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * These hold the clickable views separately from the target's fields, because three of them
   * (forget password, register, back) have no field on the activity.
   */
  private View viewClearUsername;
  private View viewClearPassword;
  private View viewVisibility;
  private View viewLogin;
  private View viewForgetPassword;
  private View viewRegister;
  private View viewNavBack;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's view tree.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    // The description string appears in the exception that findRequiredView throws when the id is
    // absent.
    View view = Utils.findRequiredView(source, R.id.ibClearUsername, "field 'ibClearUsername' and method 'onViewClicked'");
    target.ibClearUsername = view;
    viewClearUsername = view;
    // DebouncingOnClickListener collapses a burst of rapid clicks into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibClearPassword, "field 'ibClearPassword' and method 'onViewClicked'");
    target.ibClearPassword = view;
    viewClearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineUsername = Utils.findRequiredView(source, R.id.viewLineUsername, "field 'viewLineUsername'");
    view = Utils.findRequiredView(source, R.id.ibVisibility, "field 'ibVisibility' and method 'onViewClicked'");
    // castView checks the found view against MtTextView and fails with the field description if
    // the type does not match.
    target.ibVisibility = Utils.castView(view, R.id.ibVisibility, "field 'ibVisibility'", MtTextView.class);
    viewVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.resizeLinearLayout, "field 'layoutContent'", LinearLayout.class);
    target.ezmProtocolConfirm = Utils.findRequiredViewAsType(source, R.id.ezm_protocol_confirm, "field 'ezmProtocolConfirm'", EzmProtocolConfirmView.class);
    // This view is looked up only to attach the click listener; no field on the activity receives
    // it.
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onViewClicked'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavBack, "method 'onViewClicked'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, since target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.ibClearUsername = null;
    target.etPassword = null;
    target.ibClearPassword = null;
    target.viewLineUsername = null;
    target.ibVisibility = null;
    target.btnLogin = null;
    target.layoutContent = null;
    target.ezmProtocolConfirm = null;

    // Listeners are removed from the saved views, because the activity's fields are already null
    // and three of these views were never stored there.
    viewClearUsername.setOnClickListener(null);
    viewClearUsername = null;
    viewClearPassword.setOnClickListener(null);
    viewClearPassword = null;
    viewVisibility.setOnClickListener(null);
    viewVisibility = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
