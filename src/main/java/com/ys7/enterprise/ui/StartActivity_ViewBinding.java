/*
 * Binds StartActivity's settings text view and token field and routes clicks on the settings,
 * login and join views to its single onClick. The settings view serves as both field and click
 * target, while the login and join views are kept here only to remove their listeners on unbind.
 */
package com.ys7.enterprise.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View btnSetsView;

  private View btnLoginRegView;

  private View btnJoinView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, and castView throws if it is not an MtTextView.
    view = Utils.findRequiredView(source, R.id.btnSets, "field 'btnSets' and method 'onClick'");
    target.btnSets = Utils.castView(view, R.id.btnSets, "field 'btnSets'", MtTextView.class);
    btnSetsView = view;
    // Each debounced listener passes the tapped view on, and onClick tells the buttons apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etToken = Utils.findRequiredViewAsType(source, R.id.etToken, "field 'etToken'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLoginReg, "method 'onClick'");
    btnLoginRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnJoin, "method 'onClick'");
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // Calling unbind twice throws; copying the target to a local lets its fields be cleared after
    // the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSets = null;
    target.etToken = null;

    btnSetsView.setOnClickListener(null);
    btnSetsView = null;
    btnLoginRegView.setOnClickListener(null);
    btnLoginRegView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
