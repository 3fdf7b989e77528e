/*
 * Finds the input bar's nickname label, private marker and text box in a source view and assigns
 * them to a RoomInputViewHolder. Taps on the label are routed to its onClick through a debouncing
 * listener. A missing id makes the lookup throw. unbind nulls the three fields and detaches the
 * label's listener, and a second call throws.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class RoomInputViewHolder_ViewBinding implements Unbinder {
  private RoomInputViewHolder target;

  /**
   * Kept so unbind can detach the label's listener after the target's field is nulled.
   */
  private View viewTvInputNickName;

  public RoomInputViewHolder_ViewBinding(final RoomInputViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvInputNickName, "field 'tvInputNickName' and method 'onClick'");
    target.tvInputNickName = Utils.castView(view, R.id.tvInputNickName, "field 'tvInputNickName'", TextView.class);
    viewTvInputNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInputPrivate = Utils.findRequiredViewAsType(source, R.id.tvInputPrivate, "field 'tvInputPrivate'", TextView.class);
    target.etInputEdit = Utils.findRequiredViewAsType(source, R.id.etInputEdit, "field 'etInputEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    RoomInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputNickName = null;
    target.tvInputPrivate = null;
    target.etInputEdit = null;

    viewTvInputNickName.setOnClickListener(null);
    viewTvInputNickName = null;
  }
}
