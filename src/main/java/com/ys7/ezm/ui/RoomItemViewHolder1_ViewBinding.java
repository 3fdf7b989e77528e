/*
 * Finds tile 1's texture view, avatar, audio and network icons, name label and stream id label in
 * a source view, and assigns them to RoomItemViewHolder1. Each lookup throws if its id is missing
 * from the layout. No listeners are attached, so unbind only nulls the holder's fields. A second
 * unbind throws because the target reference is already gone.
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

public class RoomItemViewHolder1_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind nulls it so a repeated call is detected.
   */
  private RoomItemViewHolder1 target;

  public RoomItemViewHolder1_ViewBinding(RoomItemViewHolder1 target, View source) {
    this.target = target;

    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.ivAvatar1, "field 'ivAvatar1'", TextCircleImageView.class);
    target.ivAudioState1 = Utils.findRequiredViewAsType(source, R.id.ivAudioState1, "field 'ivAudioState1'", AppCompatImageView.class);
    target.ivKpsLevel1 = Utils.findRequiredViewAsType(source, R.id.ivKpsLevel1, "field 'ivKpsLevel1'", AppCompatImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvAccountStreamId1 = Utils.findRequiredViewAsType(source, R.id.tvAccountStreamId1, "field 'tvAccountStreamId1'", TextView.class);
    target.textureView1 = Utils.findRequiredViewAsType(source, R.id.textureView1, "field 'textureView1'", EzmTextureView.class);
  }

  @Override
  public void unbind() {
    RoomItemViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar1 = null;
    target.ivAudioState1 = null;
    target.ivKpsLevel1 = null;
    target.tvName1 = null;
    target.tvAccountStreamId1 = null;
    target.textureView1 = null;
  }
}
