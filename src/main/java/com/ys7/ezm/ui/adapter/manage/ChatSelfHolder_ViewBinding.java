/*
 * ButterKnife binding for ChatSelfHolder. The constructor looks up its four TextViews in the item
 * view, and unbind nulls them and refuses a second call.
 */
package com.ys7.ezm.ui.adapter.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class ChatSelfHolder_ViewBinding implements Unbinder {
  private ChatSelfHolder target;

  public ChatSelfHolder_ViewBinding(ChatSelfHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or is not a TextView, so the layout
    // must contain all four ids, including tvSend.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tvPrivate, "field 'tvPrivate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSelfHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMsg = null;
    target.tvSend = null;
    target.tvPrivate = null;
  }
}
