/*
 * Binds the talker text view into MtTalkingHolder on construction and clears that field on unbind,
 * which may run only once.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtTalkingHolder_ViewBinding implements Unbinder {
  private MtTalkingHolder target;

  public MtTalkingHolder_ViewBinding(MtTalkingHolder target, View source) {
    this.target = target;

    // The row layout must contain tvTalkingFormat as a TextView, or this required lookup fails.
    target.tvTalkingFormat = Utils.findRequiredViewAsType(source, R.id.tvTalkingFormat, "field 'tvTalkingFormat'", TextView.class);
  }

  @Override
  public void unbind() {
    MtTalkingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTalkingFormat = null;
  }
}
