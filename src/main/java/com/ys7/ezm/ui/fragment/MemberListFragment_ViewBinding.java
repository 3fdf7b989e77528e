/*
 * Wires MemberListFragment to its inflated layout. The constructor looks up each required view,
 * assigns it to the fragment's field and sends clicks on the five action buttons to onViewClicked.
 * unbind reverses this by clearing the fields and detaching the click listeners.
 */
package com.ys7.ezm.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MemberListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which marks the bindings as cleared.
   */
  private MemberListFragment target;

  /**
   * Each clickable view is kept here as well, so unbind can still remove its listener after the
   * fragment's fields have been nulled.
   */
  private View viewMuteAll;

  private View viewMuteCancel;

  private View viewInvite;

  private View viewMore;

  private View viewRecycleHost;

  /**
   * Each lookup throws if the layout lacks the id or the view has the wrong type, so a layout
   * missing any of these views fails at bind time instead of later with a null field.
   */
  public MemberListFragment_ViewBinding(final MemberListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMuteAll, "field 'tvMuteAll' and method 'onViewClicked'");
    target.tvMuteAll = Utils.castView(view, R.id.tvMuteAll, "field 'tvMuteAll'", TextView.class);
    viewMuteAll = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // run onViewClicked twice. The same wrapper is used for all five buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMuteCancel, "field 'tvMuteCancel' and method 'onViewClicked'");
    target.tvMuteCancel = Utils.castView(view, R.id.tvMuteCancel, "field 'tvMuteCancel'", TextView.class);
    viewMuteCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecycleHost, "field 'tvRecycleHost' and method 'onViewClicked'");
    target.tvRecycleHost = Utils.castView(view, R.id.tvRecycleHost, "field 'tvRecycleHost'", TextView.class);
    viewRecycleHost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MemberListFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its views without holding on to them.
    target.recyclerView = null;
    target.llBottom = null;
    target.tvMuteAll = null;
    target.tvMuteCancel = null;
    target.tvInvite = null;
    target.tvMore = null;
    target.tvRecycleHost = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener.
    viewMuteAll.setOnClickListener(null);
    viewMuteAll = null;
    viewMuteCancel.setOnClickListener(null);
    viewMuteCancel = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewRecycleHost.setOnClickListener(null);
    viewRecycleHost = null;
  }
}
