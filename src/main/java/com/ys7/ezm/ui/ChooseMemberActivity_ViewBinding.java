/*
 * Connects ChooseMemberActivity's annotated fields and its click handler to views in a layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up titleBar, pullToRefreshRecyclerView and ivBack, fails if any is
 * missing or of the wrong type, and routes ivBack clicks to onClick.
 */
package com.ys7.ezm.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public class ChooseMemberActivity_ViewBinding implements Unbinder {
  private ChooseMemberActivity target;

  /**
   * Kept so unbind can detach the listener after target.ivBack has already been cleared.
   */
  private View ivBackView;

  public ChooseMemberActivity_ViewBinding(ChooseMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMemberActivity_ViewBinding(final ChooseMemberActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MtTitleBar.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", CardView.class);
    ivBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid burst reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseMemberActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pullToRefreshRecyclerView = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
