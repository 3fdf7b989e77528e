/*
 * Uses ButterKnife to assign the title field, the content field, the content counter and the clear
 * icon from the row view to the holder. The lookup throws if a view id is missing or has the wrong
 * type. unbind nulls all four fields, and a second unbind call throws IllegalStateException.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public class TitleContentHolder_ViewBinding implements Unbinder {
  private TitleContentHolder target;

  public TitleContentHolder_ViewBinding(TitleContentHolder target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.iconClear = Utils.findRequiredViewAsType(source, R.id.iconClear, "field 'iconClear'", MtTextView.class);
  }

  @Override
  public void unbind() {
    TitleContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.iconClear = null;
  }
}
