/*
 * Butter Knife binding: the constructor finds each view under source by id, casts it to its
 * field's type and assigns it to the fragment. unbind() undoes this once, nulling the fields and
 * removing the listeners.
 */
package com.ys7.enterprise.account.ui.fragment;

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

/**
 * Binds the ten views of the new-password step and routes clicks on btnNext, both visibility
 * toggles, both clear buttons and tvSendCode to onViewClicked. The clicked views are kept so unbind
 * can detach their listeners.
 */
public class ModifyPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; once null, the binding counts as used, so
   * a second unbind throws.
   */
  private ModifyPasswordFragment target;
  private View ibVisibility1View;
  private View ibVisibility2View;
  private View ibClearPassword1View;
  private View ibClearPassword2View;
  private View tvSendCodeView;
  private View btnNextView;

  /**
   * findRequiredView and castView throw when an id is missing from source or its view has another
   * type; the description string names the field and method for that error.
   */
  public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so each one is saved to its own View field before the next
    // lookup overwrites it; otherwise unbind could not detach that listener.
    View view;
    target.etPasswordNew1 = Utils.findRequiredViewAsType(source, R.id.etPasswordNew1, "field 'etPasswordNew1'", EditText.class);
    target.etPasswordNew2 = Utils.findRequiredViewAsType(source, R.id.etPasswordNew2, "field 'etPasswordNew2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibVisibility1, "field 'ibVisibility1' and method 'onViewClicked'");
    target.ibVisibility1 = Utils.castView(view, R.id.ibVisibility1, "field 'ibVisibility1'", MtTextView.class);
    ibVisibility1View = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so a double tap
    // reaches onViewClicked once; all six listeners call the same method, which tells them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibVisibility2, "field 'ibVisibility2' and method 'onViewClicked'");
    target.ibVisibility2 = Utils.castView(view, R.id.ibVisibility2, "field 'ibVisibility2'", MtTextView.class);
    ibVisibility2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClearPassword1, "field 'ibClearPassword1' and method 'onViewClicked'");
    // ibClearPassword1 is a plain View field, so no castView is needed.
    target.ibClearPassword1 = view;
    ibClearPassword1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClearPassword2, "field 'ibClearPassword2' and method 'onViewClicked'");
    target.ibClearPassword2 = view;
    ibClearPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCode gets no listener, so no reference to it is kept for unbind.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ezmProtocolConfirm is bound but gets no click listener here.
    target.ezmProtocolConfirm = Utils.findRequiredViewAsType(source, R.id.ezm_protocol_confirm, "field 'ezmProtocolConfirm'", EzmProtocolConfirmView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordFragment target = this.target;
    // The fragment reference is read and cleared before any field is reset, so a repeated unbind
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment no longer refers to these views after unbind.
    target.etPasswordNew1 = null;
    target.etPasswordNew2 = null;
    target.ibVisibility1 = null;
    target.ibVisibility2 = null;
    target.ibClearPassword1 = null;
    target.ibClearPassword2 = null;
    target.tvSendCode = null;
    target.etCode = null;
    target.btnNext = null;
    target.ezmProtocolConfirm = null;

    // Each listener captures the target fragment, so its removal here ensures a view that outlives
    // the binding no longer calls onViewClicked on it.
    ibVisibility1View.setOnClickListener(null);
    ibVisibility1View = null;
    ibVisibility2View.setOnClickListener(null);
    ibVisibility2View = null;
    ibClearPassword1View.setOnClickListener(null);
    ibClearPassword1View = null;
    ibClearPassword2View.setOnClickListener(null);
    ibClearPassword2View = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
