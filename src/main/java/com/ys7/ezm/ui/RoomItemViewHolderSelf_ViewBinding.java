/*
 * Connects a RoomItemViewHolderSelf to its layout by finding each view by id and storing it in the
 * matching field, and unbind later sets those fields back to null.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class RoomItemViewHolderSelf_ViewBinding implements Unbinder {
  private RoomItemViewHolderSelf target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the self
   * tile's layout must contain all six views.
   */
  public RoomItemViewHolderSelf_ViewBinding(RoomItemViewHolderSelf target, View source) {
    this.target = target;

    target.ivAvatarSelf = Utils.findRequiredViewAsType(source, R.id.ivAvatarSelf, "field 'ivAvatarSelf'", TextCircleImageView.class);
    target.ivAudioStateSelf = Utils.findRequiredViewAsType(source, R.id.ivAudioStateSelf, "field 'ivAudioStateSelf'", AppCompatImageView.class);
    target.ivKpsLevelSelf = Utils.findRequiredViewAsType(source, R.id.ivKpsLevelSelf, "field 'ivKpsLevelSelf'", AppCompatImageView.class);
    target.tvNameSelf = Utils.findRequiredViewAsType(source, R.id.tvNameSelf, "field 'tvNameSelf'", TextView.class);
    target.tvAccountStreamIdSelf = Utils.findRequiredViewAsType(source, R.id.tvAccountStreamIdSelf, "field 'tvAccountStreamIdSelf'", TextView.class);
    target.textureViewSelf = Utils.findRequiredViewAsType(source, R.id.textureViewSelf, "field 'textureViewSelf'", EzmTextureView.class);
  }

  @Override
  public void unbind() {
    RoomItemViewHolderSelf target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatarSelf = null;
    target.ivAudioStateSelf = null;
    target.ivKpsLevelSelf = null;
    target.tvNameSelf = null;
    target.tvAccountStreamIdSelf = null;
    target.textureViewSelf = null;
  }
}
