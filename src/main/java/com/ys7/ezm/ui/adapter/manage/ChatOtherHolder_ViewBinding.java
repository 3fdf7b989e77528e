/*
 * ButterKnife binding that assigns ChatOtherHolder's three TextViews from the item view and nulls
 * them on unbind. ChatOtherHolder.setData checks for those null fields before drawing.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ChatOtherHolder_ViewBinding implements Unbinder {
  private ChatOtherHolder target;

  public ChatOtherHolder_ViewBinding(ChatOtherHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tvPrivate, "field 'tvPrivate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOtherHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMsg = null;
    target.tvPrivate = null;
  }
}
