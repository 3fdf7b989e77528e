/*
 * Wires InputPhoneFragment's views from the fragment's root view. The phone field, next button and
 * clear button are assigned to its fields. Both buttons send clicks to the fragment's single
 * onClick, which dispatches by view id. The binding keeps its own references to the two clickable
 * views, so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.ys7.enterprise.account.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.account.R;

public class InputPhoneFragment_ViewBinding implements Unbinder {
  private InputPhoneFragment target;

  /**
   * Kept so unbind can detach listeners even after the fragment's fields are nulled.
   */
  private View btnNextView;
  private View ibClearView;

  public InputPhoneFragment_ViewBinding(final InputPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap on next runs onClick once and pushes one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClear, "field 'ibClear' and method 'onClick'");
    target.ibClear = view;
    ibClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneFragment target = this.target;
    // unbind can run once only: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnNext = null;
    target.ibClear = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ibClearView.setOnClickListener(null);
    ibClearView = null;
  }
}
