/*
 * Uses ButterKnife to bind tvType and clRoot from the row view and send clicks on clRoot to
 * TypeHolder.onClick. unbind nulls both fields, removes the click listener and releases the stored
 * root view. A second unbind call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class TypeHolder_ViewBinding implements Unbinder {
  private TypeHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's field has been cleared.
   */
  private View clRootView;

  public TypeHolder_ViewBinding(final TypeHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onClick'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clRootView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a quick double tap does
    // not open the type dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.clRoot = null;

    // Removing the listener stops the view from holding the anonymous listener and, through it,
    // the holder.
    clRootView.setOnClickListener(null);
    clRootView = null;
  }
}
