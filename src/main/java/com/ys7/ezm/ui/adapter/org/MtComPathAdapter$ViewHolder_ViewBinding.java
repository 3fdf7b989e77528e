/*
 * Connects the path adapter's ViewHolder to its tvName and tvArrow views and sends debounced taps
 * on tvName to the holder's onClick. unbind nulls both fields and removes the listener; a second
 * call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtComPathAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MtComPathAdapter.ViewHolder target;

  /**
   * Kept separately because unbind nulls target.tvName before it detaches the click listener from
   * this view.
   */
  private View tvNameView;

  public MtComPathAdapter$ViewHolder_ViewBinding(final MtComPathAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    // DebouncingOnClickListener drops repeat taps that land before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tvArrow, "field 'tvArrow'", TextView.class);
  }

  @Override
  public void unbind() {
    MtComPathAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvArrow = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
