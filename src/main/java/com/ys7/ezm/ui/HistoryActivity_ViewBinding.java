/*
 * Binds HistoryActivity's only view field, the pull-to-refresh list, using either the activity's
 * decor view or a given root. unbind clears that field and may run only once; a second call throws
 * IllegalStateException. No click listeners are attached here, so there is nothing else to detach.
 */
package com.ys7.ezm.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.pullToRefreshRecyclerView = null;
  }
}
