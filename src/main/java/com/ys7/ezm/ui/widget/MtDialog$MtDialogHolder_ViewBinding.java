/*
 * Connects one action-row holder of the member dialog to its view. The constructor finds the row's
 * text view, stores it in the holder's field and sends its clicks to the holder's onClick. unbind
 * undoes both and may run only once.
 */
package com.ys7.ezm.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtDialog$MtDialogHolder_ViewBinding implements Unbinder {
  private MtDialog.MtDialogHolder target;

  private View tvItemView;

  public MtDialog$MtDialogHolder_ViewBinding(final MtDialog.MtDialogHolder target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the row layout has no such view, so the item layout
    // must contain it.
    view = Utils.findRequiredView(source, R.id.tvItem, "field 'tvItem' and method 'onClick'");
    target.tvItem = Utils.castView(view, R.id.tvItem, "field 'tvItem'", TextView.class);
    tvItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MtDialog.MtDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;

    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
