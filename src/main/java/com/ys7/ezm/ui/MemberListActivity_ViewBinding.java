/*
 * Binds MemberListActivity's title bar, list, save button and button bar by view id, and routes
 * save-button clicks to onViewClicked. The one-argument constructor takes the window's decor view
 * as the root, so it only works once the content view is set. unbind clears the fields and the
 * click listener.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  private View viewBtnSave;

  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // Uses the whole window as the search root, so every required view must exist in the set
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a double tap does not start two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.btnSave = null;
    target.llButton = null;

    // Detaching the listener stops the view from calling back into the activity after unbind.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
