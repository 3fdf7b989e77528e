/*
 * Binds VisitorLoginActivity's six annotated fields to views under a root view and routes the
 * clicks of four controls to its onClick, which branches on the view id. Clickable views are kept
 * in fields only so that unbind can detach their listeners; unbind also nulls the activity's
 * fields and throws if called twice. Missing or mistyped views fail inside Utils with the quoted
 * description.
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

public class VisitorLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private VisitorLoginActivity target;

  private View view2115;

  private View view1898;

  private View view2497;

  private View view2037;

  public VisitorLoginActivity_ViewBinding(VisitorLoginActivity target) {
    // Searches the window's decor view, so every bound id must exist in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorLoginActivity_ViewBinding(final VisitorLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    view1898 = view;
    // The debouncing listener forwards through doClick to the shared onClick and ignores clicks
    // that come in quick succession.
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
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibClearUsername, "field 'ibClearUsername' and method 'onClick'");
    target.ibClearUsername = Utils.castView(view, R.id.ibClearUsername, "field 'ibClearUsername'", MtTextView.class);
    view2037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ezmProtocolConfirm = Utils.findRequiredViewAsType(source, R.id.ezm_protocol_confirm, "field 'ezmProtocolConfirm'", EzmProtocolConfirmView.class);
    // The back arrow has a click binding but no field on the activity.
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
    VisitorLoginActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.tvGetCode = null;
    target.etUsername = null;
    target.etCode = null;
    target.ibClearUsername = null;
    target.ezmProtocolConfirm = null;

    // Removing each listener breaks the link from the views back to the released activity.
    view1898.setOnClickListener(null);
    view1898 = null;
    view2497.setOnClickListener(null);
    view2497 = null;
    view2037.setOnClickListener(null);
    view2037 = null;
    view2115.setOnClickListener(null);
    view2115 = null;
  }
}
