/*
 * Looks up the chat panel's views in a source view and assigns them to a RoomChatViewHolder's
 * fields. Four of these views also get a debouncing click listener that forwards to the holder's
 * onClick. Each lookup is required, so the layout must contain every id listed here or
 * construction throws. Views that carry a listener are also kept in this class, because unbind
 * nulls the holder's fields and then needs its own references to detach each listener.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.R;

public class RoomChatViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RoomChatViewHolder target;

  /**
   * This field and the three below each keep a clicked view so unbind can remove its listener.
   * viewViewChatArea is the only reference to the chat area, since the holder has no field for it.
   */
  private View viewFlChatInputBtn;

  private View viewIvChatClose;

  private View viewIvChatPop;

  private View viewViewChatArea;

  public RoomChatViewHolder_ViewBinding(final RoomChatViewHolder target, View source) {
    this.target = target;

    View view;
    target.flChatRoot = Utils.findRequiredViewAsType(source, R.id.flChatRoot, "field 'flChatRoot'", FrameLayout.class);
    target.flChatBackground = Utils.findRequiredViewAsType(source, R.id.flChatBackground, "field 'flChatBackground'", FrameLayout.class);
    // A single lookup serves both the field and the click binding, so the view is found once and
    // then cast to its type.
    view = Utils.findRequiredView(source, R.id.flChatInputBtn, "field 'flChatInputBtn' and method 'onClick'");
    target.flChatInputBtn = Utils.castView(view, R.id.flChatInputBtn, "field 'flChatInputBtn'", FrameLayout.class);
    viewFlChatInputBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flChatPop = Utils.findRequiredViewAsType(source, R.id.flChatPop, "field 'flChatPop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivChatClose, "field 'ivChatClose' and method 'onClick'");
    target.ivChatClose = Utils.castView(view, R.id.ivChatClose, "field 'ivChatClose'", AppCompatImageView.class);
    viewIvChatClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChatPop, "field 'ivChatPop' and method 'onClick'");
    target.ivChatPop = Utils.castView(view, R.id.ivChatPop, "field 'ivChatPop'", AppCompatImageView.class);
    viewIvChatPop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rvChatList, "field 'rvChatList'", RecyclerView.class);
    // The chat area is bound only for clicks, so nothing is assigned to the target here.
    view = Utils.findRequiredView(source, R.id.viewChatArea, "method 'onClick'");
    viewViewChatArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomChatViewHolder target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flChatRoot = null;
    target.flChatBackground = null;
    target.flChatInputBtn = null;
    target.flChatPop = null;
    target.ivChatClose = null;
    target.ivChatPop = null;
    target.rvChatList = null;

    // Listeners are detached after the fields are nulled, so these views no longer call into the
    // released holder.
    viewFlChatInputBtn.setOnClickListener(null);
    viewFlChatInputBtn = null;
    viewIvChatClose.setOnClickListener(null);
    viewIvChatClose = null;
    viewIvChatPop.setOnClickListener(null);
    viewIvChatPop = null;
    viewViewChatArea.setOnClickListener(null);
    viewViewChatArea = null;
  }
}
