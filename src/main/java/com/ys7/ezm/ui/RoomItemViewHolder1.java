/*
 * Shows one meeting member in video tile 1. The tile holds a name, avatar text and portrait, a
 * network level icon, an audio icon, and either the video surface or the avatar. setAccount
 * refreshes every view from a member and requests a low stream only on the first bind or a stream
 * id change. reset hides the tile while keeping its slot. updateNetLevel, updateVolume and
 * updateLayout adjust single views between binds. The presenter is consulted for video receiving
 * state, the sharing stream id and the self account.
 */
package com.ys7.ezm.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.MeetingUtil;

public class RoomItemViewHolder1 implements RoomContract.ItemViewHolder {
  FrameLayout rootView;

  private RoomContract.Presenter presenter;

  /**
   * Member currently shown. It is null until the first bind and again after reset.
   */
  private Models.Account account;

  @BindView(R.id.textureView1) EzmTextureView textureView1;
  @BindView(R.id.ivAvatar1) TextCircleImageView ivAvatar1;
  @BindView(R.id.ivAudioState1) AppCompatImageView ivAudioState1;
  @BindView(R.id.ivKpsLevel1) AppCompatImageView ivKpsLevel1;
  @BindView(R.id.tvName1) TextView tvName1;
  @BindView(R.id.tvAccountStreamId1) TextView tvAccountStreamId1;

  RoomItemViewHolder1(FrameLayout rootView,
      RoomContract.Presenter presenter) {
    ButterKnife.bind(this, rootView);
    this.rootView = rootView;
    this.presenter = presenter;
  }

  @Override
  public void setAccount(Models.Account account) {
    // If video is not being received, nothing is updated, and account keeps its previous value.
    if(!presenter.isVideoReceiving()) return;
    // A stream change wipes the previous member's frame from the surface.
    if (this.account != null && this.account.getStreamId() != account.getStreamId()) {
      clearVideo();
    }

    // requestLowStream runs only on first bind or a stream change. Rebinding the same member just
    // refreshes the views.
    if (this.account == null || this.account.getStreamId() != account.getStreamId()) {
      presenter.requestLowStream(account);
    }
    this.account = account;

    rootView.setVisibility(View.VISIBLE);
    tvName1.setText(account.getNickname());
    // The old image is dropped so the nickname text shows until a portrait, if any, loads.
    ivAvatar1.setImageDrawable(null);
    ivAvatar1.setText(account.getNickname());
    // The portrait is fetched only when its address is non-empty and the presenter reports the
    // activity is not gone.
    if (!TextUtils.isEmpty(MeetingUtil.getAccountPortrait(account)) && !presenter.isActivityGone()) {
      Glide.with(ivAvatar1).load(MeetingUtil.getAccountPortrait(account)).into(ivAvatar1);
    }
    // Negative net levels are clamped to 0, so -2 shows as level 0.
    ivKpsLevel1.getDrawable().setLevel(Math.max(account.getNetLevel(), 0));
    // Level 0 for active audio and 10000, the drawable maximum, otherwise. Only an active tile
    // later follows volume updates.
    if (account.getAudioState() == Models.DeviceState.DS_Active) {
      ivAudioState1.getDrawable().setLevel(0);
    } else {
      ivAudioState1.getDrawable().setLevel(10000);
    }

    // Show the avatar while video is off, unless this is another member's main stream
    if (account.getVideoState() != Models.DeviceState.DS_Active
        && (
        presenter.getSharingStreamId() != account.getStreamId()
            ||
            (presenter.getSharingStreamId() == presenter.getSelfAccount().getStreamId() && account.getStreamId() == presenter.getSelfAccount().getStreamId())
        )) {
      // With sharing stream 7 and self stream 2, a member on stream 7 with video off keeps the
      // surface. Self on stream 2, when sharing is also 2, switches to the avatar.
      textureView1.setVisibility(View.GONE);
      ivAvatar1.setVisibility(View.VISIBLE);
      // The surface is cleared so no old frame remains while the avatar shows.
      clearVideo();
    } else {
      ivAvatar1.setVisibility(View.GONE);
      textureView1.setVisibility(View.VISIBLE);
    }

    // The stream id label is shown only when MtSets.isDebug() is true.
    if (MtSets.isDebug()) {
      tvAccountStreamId1.setVisibility(View.VISIBLE);
      tvAccountStreamId1.setText(String.valueOf(account.getStreamId()));
    } else {
      tvAccountStreamId1.setVisibility(View.GONE);
    }
  }

  @Override
  public void reset() {
    // INVISIBLE keeps the tile's layout slot. A null account makes the next bind call
    // requestLowStream.
    textureView1.clearPixels();
    rootView.setVisibility(View.INVISIBLE);
    account = null;
  }

  @Override
  public void clearVideo() {
    textureView1.clearPixels();
  }

  @Override
  public EzmTextureView getTextureView() {
    return this.textureView1;
  }

  @Override
  public Models.Account getAccount() {
    return this.account;
  }

  @Override
  public void updateNetLevel(int kps) {
    // This level is applied as given, without the clamp at 0 that setAccount uses.
    ivKpsLevel1.getDrawable().setLevel(kps);
  }

  @Override
  public void updateVolume(int volume) {
    // A tile whose audio is inactive keeps level 10000 and ignores volume updates.
    if (account != null && account.getAudioState() == Models.DeviceState.DS_Active) {
      ivAudioState1.getDrawable().setLevel(volume);
    }
  }

  @Override
  public void updateLayout(int orientation, int centerOffset) {
    // The avatar's current layout params object is modified directly, and no new params are
    // assigned.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivAvatar1.getLayoutParams();
    // In portrait (orientation 1) the avatar is centred, otherwise it
    // is top-centred with the given margin.
    if (orientation == 1) {
      lp.gravity = Gravity.CENTER;
      lp.topMargin = 0;
    } else {
      lp.gravity = Gravity.CENTER_HORIZONTAL;
      lp.topMargin = centerOffset;
    }
  }

}
