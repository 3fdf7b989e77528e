/*
 * Connects CallingFragment's views to its fields and sends invite taps to onViewClicked. The
 * constructor looks up recyclerView and tvInvite in the given root and fails if either view is
 * missing or has the wrong type. It keeps the invite view so that unbind can clear its click
 * listener.
 */
package com.ys7.ezm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class CallingFragment_ViewBinding implements Unbinder {
  private CallingFragment target;

  private View tvInviteView;

  public CallingFragment_ViewBinding(final CallingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallingFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvInvite = null;

    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
