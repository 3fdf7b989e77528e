/*
 * Connects FeedbackActivity's three view fields to its layout and sends clicks on checkBox, btnOk
 * and tvAgreeTxt to its single onClick, which tells them apart by view id. Each required lookup
 * fails with the given description if the view is missing or has the wrong type. The clickable
 * views are kept in fields so unbind can remove their listeners, and unbind can succeed only once
 * per binding.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewCheckBox;

  private View viewBtnOk;

  private View viewTvAgreeTxt;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no root given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // The description string only appears in the error raised when this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onClick'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", MtTextView.class);
    viewCheckBox = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, which also keeps a double tap
    // on btnOk from sending feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvAgreeTxt has no field in the activity; only its listener is attached and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvAgreeTxt, "method 'onClick'");
    viewTvAgreeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.etContent = null;
    target.checkBox = null;
    target.btnOk = null;

    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvAgreeTxt.setOnClickListener(null);
    viewTvAgreeTxt = null;
  }
}
