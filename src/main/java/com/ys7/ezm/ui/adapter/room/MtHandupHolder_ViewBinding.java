/*
 * Connects the raise-hand row layout to MtHandupHolder. The constructor looks up the avatar and
 * prompt views into the holder's fields. It also attaches debouncing click listeners to the refuse
 * and agree buttons, and both listeners call target.onClick with the tapped view. unbind undoes
 * this once: it nulls the holder fields and detaches both listeners.
 */
package com.ys7.ezm.ui.adapter.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class MtHandupHolder_ViewBinding implements Unbinder {
  private MtHandupHolder target;

  /**
   * Kept, like refuseView, so unbind can detach the listener without looking the view up again.
   */
  private View refuseView;

  private View agreeView;

  public MtHandupHolder_ViewBinding(final MtHandupHolder target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent from the inflated layout, so the layout must
    // contain every id used here.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", TextCircleImageView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tvFormat, "field 'tvFormat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRefuse, "method 'onClick'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtHandupHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvFormat = null;

    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
