/*
 * ButterKnife binding for ShortCutHolder. It assigns the four TextViews, finds the clRoot view and
 * routes its clicks to ShortCutHolder.onClick. unbind reverses both steps, so neither the holder
 * nor the listener keeps the views.
 */
package com.ys7.ezm.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ShortCutHolder_ViewBinding implements Unbinder {
  private ShortCutHolder target;

  /**
   * Kept so unbind can detach the click listener installed below.
   */
  private View rootView;

  public ShortCutHolder_ViewBinding(final ShortCutHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    // Fails if clRoot is missing from the layout, naming the onClick method it was needed for.
    rootView = Utils.findRequiredView(source, R.id.clRoot, "method 'onClick'");
    // The debouncing listener ignores further taps until it re-enables itself on the next frame,
    // so a quick double tap runs onClick once.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShortCutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvId = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
