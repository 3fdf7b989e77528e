/*
 * ButterKnife binding that assigns ChatTimeHolder.tvTime from the item view and clears it on
 * unbind.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ChatTimeHolder_ViewBinding implements Unbinder {
  private ChatTimeHolder target;

  public ChatTimeHolder_ViewBinding(ChatTimeHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTimeHolder target = this.target;
    // Throws on a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}
