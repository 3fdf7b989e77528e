/*
 * Connects a RoomItemViewHolder2 to its layout by finding each view by id and storing it in the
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

public class RoomItemViewHolder2_ViewBinding implements Unbinder {
  private RoomItemViewHolder2 target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the
   * layout must contain all six views.
   */
  public RoomItemViewHolder2_ViewBinding(RoomItemViewHolder2 target, View source) {
    this.target = target;

    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.ivAvatar2, "field 'ivAvatar2'", TextCircleImageView.class);
    target.ivAudioState2 = Utils.findRequiredViewAsType(source, R.id.ivAudioState2, "field 'ivAudioState2'", AppCompatImageView.class);
    target.ivKpsLevel2 = Utils.findRequiredViewAsType(source, R.id.ivKpsLevel2, "field 'ivKpsLevel2'", AppCompatImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvAccountStreamId2 = Utils.findRequiredViewAsType(source, R.id.tvAccountStreamId2, "field 'tvAccountStreamId2'", TextView.class);
    target.textureView2 = Utils.findRequiredViewAsType(source, R.id.textureView2, "field 'textureView2'", EzmTextureView.class);
  }

  @Override
  public void unbind() {
    RoomItemViewHolder2 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar2 = null;
    target.ivAudioState2 = null;
    target.ivKpsLevel2 = null;
    target.tvName2 = null;
    target.tvAccountStreamId2 = null;
    target.textureView2 = null;
  }
}
