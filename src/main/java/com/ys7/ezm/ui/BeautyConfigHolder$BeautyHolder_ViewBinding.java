/*
 * Connects a BeautyHolder to the frame, icon and label views inside one item view, and clears
 * those references again on unbind. Each lookup searches under source and fails at once if the id
 * is missing or the view has the wrong type.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class BeautyConfigHolder$BeautyHolder_ViewBinding implements Unbinder {
  private BeautyConfigHolder.BeautyHolder target;

  public BeautyConfigHolder$BeautyHolder_ViewBinding(BeautyConfigHolder.BeautyHolder target,
      View source) {
    this.target = target;

    target.flItem = Utils.findRequiredViewAsType(source, R.id.flItem, "field 'flItem'", FrameLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    BeautyConfigHolder.BeautyHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flItem = null;
    target.ivItem = null;
    target.tvItem = null;
  }
}
