/*
 * Connects MtHomeFragment's annotated fields and click handler to views found in the layout, and
 * undoes that connection in unbind. The constructor looks up every required view by id and assigns
 * it to the matching fragment field. For each clickable id, it installs a debouncing listener that
 * forwards the click to onViewClicked. The clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind clears the fragment's fields and detaches the
 * listeners, and it works only once per binding.
 */
package com.ys7.ezm.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshRecyclerView;

public class MtHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings were already cleared.
   */
  private MtHomeFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners; llJoin,
   * llImmediate, llReserve, ivHistory and btnCloseBroadcast have no field on the fragment.
   */
  private View viewScan;

  private View viewJoin;

  private View viewImmediate;

  private View viewReserve;

  private View viewHistory;

  private View viewCloseBroadcast;

  public MtHomeFragment_ViewBinding(final MtHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the layout or has the wrong type, so
    // the fragment's layout must contain every view listed here.
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.tvBroadcast = Utils.findRequiredViewAsType(source, R.id.tvBroadcast, "field 'tvBroadcast'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.flNavBack = Utils.findRequiredViewAsType(source, R.id.flNavBack, "field 'flNavBack'", FrameLayout.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.ivNavBack, "field 'ivNavBack'", MtTextView.class);
    // ivScan is both a fragment field and a click source, so the same view is stored in
    // target.ivScan and in viewScan.
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = view;
    viewScan = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after another, so rapid taps
    // do not open the same screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvBroadcast = Utils.findRequiredView(source, R.id.cvBroadcast, "field 'cvBroadcast'");
    view = Utils.findRequiredView(source, R.id.llJoin, "method 'onViewClicked'");
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llImmediate, "method 'onViewClicked'");
    viewImmediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llReserve, "method 'onViewClicked'");
    viewReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHistory, "method 'onViewClicked'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseBroadcast, "method 'onViewClicked'");
    viewCloseBroadcast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtHomeFragment target = this.target;
    // A second unbind throws instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshRecyclerView = null;
    target.tvBroadcast = null;
    target.tvTitle = null;
    target.flNavBack = null;
    target.ivNavBack = null;
    target.ivScan = null;
    target.cvBroadcast = null;

    // Clearing the listeners removes their references to the fragment from the views, and the
    // fields are then dropped.
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewImmediate.setOnClickListener(null);
    viewImmediate = null;
    viewReserve.setOnClickListener(null);
    viewReserve = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewCloseBroadcast.setOnClickListener(null);
    viewCloseBroadcast = null;
  }
}
