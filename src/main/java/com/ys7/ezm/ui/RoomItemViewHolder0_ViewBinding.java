/*
 * Finds tile 0's texture view, avatar, audio and network icons, name label and stream id label in
 * a source view, and assigns them to RoomItemViewHolder0. None of these views gets a click
 * listener, so unbind only has to null the fields. Each lookup throws if its id is absent from the
 * layout. A second unbind throws because the target is already null.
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

public class RoomItemViewHolder0_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind nulls it to mark the binding cleared.
   */
  private RoomItemViewHolder0 target;

  public RoomItemViewHolder0_ViewBinding(RoomItemViewHolder0 target, View source) {
    this.target = target;

    target.ivAvatar0 = Utils.findRequiredViewAsType(source, R.id.ivAvatar0, "field 'ivAvatar0'", TextCircleImageView.class);
    target.ivAudioState0 = Utils.findRequiredViewAsType(source, R.id.ivAudioState0, "field 'ivAudioState0'", AppCompatImageView.class);
    target.ivKpsLevel0 = Utils.findRequiredViewAsType(source, R.id.ivKpsLevel0, "field 'ivKpsLevel0'", AppCompatImageView.class);
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tvName0, "field 'tvName0'", TextView.class);
    target.tvAccountStreamId0 = Utils.findRequiredViewAsType(source, R.id.tvAccountStreamId0, "field 'tvAccountStreamId0'", TextView.class);
    target.textureView0 = Utils.findRequiredViewAsType(source, R.id.textureView0, "field 'textureView0'", EzmTextureView.class);
  }

  @Override
  public void unbind() {
    RoomItemViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar0 = null;
    target.ivAudioState0 = null;
    target.ivKpsLevel0 = null;
    target.tvName0 = null;
    target.tvAccountStreamId0 = null;
    target.textureView0 = null;
  }
}
