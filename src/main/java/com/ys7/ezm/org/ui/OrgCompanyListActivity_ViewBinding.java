/*
 * Connects OrgCompanyListActivity to its layout. It looks up the list view and the OK button by
 * id, and a debouncing listener sends taps on the button to onViewClicked. unbind clears the
 * fields and the listener.
 */
package com.ys7.ezm.org.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public class OrgCompanyListActivity_ViewBinding implements Unbinder {
  private OrgCompanyListActivity target;

  private View btnOkView;

  public OrgCompanyListActivity_ViewBinding(OrgCompanyListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OrgCompanyListActivity_ViewBinding(final OrgCompanyListActivity target, View source) {
    this.target = target;

    View view;
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Keeps the button view so unbind can detach this listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrgCompanyListActivity target = this.target;
    // A second call to unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshRecyclerView = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
