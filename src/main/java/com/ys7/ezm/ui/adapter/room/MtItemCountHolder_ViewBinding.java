/*
 * Binds the count text view from the row layout into MtItemCountHolder and clears it again on
 * unbind; this row has no click listeners.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class MtItemCountHolder_ViewBinding implements Unbinder {
  private MtItemCountHolder target;

  public MtItemCountHolder_ViewBinding(MtItemCountHolder target, View source) {
    this.target = target;

    target.tvListCount = Utils.findRequiredViewAsType(source, R.id.tvListCount, "field 'tvListCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MtItemCountHolder target = this.target;
    // Unbinding twice throws because the first call nulls target; after that the holder field is
    // cleared so it no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListCount = null;
  }
}
