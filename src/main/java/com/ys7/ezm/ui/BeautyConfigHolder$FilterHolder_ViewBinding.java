/*
 * Connects a FilterHolder to the background image, circular icon and label views inside one item
 * view, and clears those references on unbind. Each lookup searches under source and fails at once
 * if the id is missing or the view has the wrong type.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class BeautyConfigHolder$FilterHolder_ViewBinding implements Unbinder {
  private BeautyConfigHolder.FilterHolder target;

  public BeautyConfigHolder$FilterHolder_ViewBinding(BeautyConfigHolder.FilterHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", TextCircleImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    BeautyConfigHolder.FilterHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivItem = null;
    target.tvItem = null;
  }
}
