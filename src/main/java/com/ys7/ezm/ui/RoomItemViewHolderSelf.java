/*
 * Renders the local user's tile. setAccount writes the account's nickname, portrait, network level
 * and audio state into the bound views, and shows either the video surface or the avatar; the
 * update methods then change single indicators. reset clears frames, hides the tile and drops the
 * account, so getAccount returns null until the next bind.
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
import com.ys7.ezm.R2;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.MeetingUtil;

/**
 * Tile for the local user. Unlike RoomItemViewHolder2, it never checks mute state or stream
 * changes, never calls requestLowStream, and always applies updateVolume.
 */
public class RoomItemViewHolderSelf implements RoomContract.ItemViewHolder {
    @BindView(R2.id.ivAudioStateSelf)
    AppCompatImageView ivAudioStateSelf;
    @BindView(R2.id.ivKpsLevelSelf)
    AppCompatImageView ivKpsLevelSelf;
    @BindView(R2.id.tvNameSelf)
    TextView tvNameSelf;
    @BindView(R2.id.ivAvatarSelf)
    TextCircleImageView ivAvatarSelf;
    @BindView(R2.id.tvAccountStreamIdSelf)
    TextView tvAccountStreamIdSelf;
    @BindView(R2.id.textureViewSelf)
    EzmTextureView textureViewSelf;

    FrameLayout rootView;

    private RoomContract.Presenter presenter;
    /**
     * Last bound account; null before the first bind and after reset.
     */
    private Models.Account account;

    RoomItemViewHolderSelf(FrameLayout rootView, RoomContract.Presenter presenter) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.presenter = presenter;
    }

    @Override
    public void setAccount(Models.Account account) {
        this.account = account;
        rootView.setVisibility(View.VISIBLE);
        tvNameSelf.setText(account.getNickname());
        ivAvatarSelf.setImageDrawable(null);
        ivAvatarSelf.setText(account.getNickname());
        // The portrait is looked up once and reused for both the emptiness test and the load, and
        // loading is skipped while the presenter reports the activity gone.
        String portrait = MeetingUtil.getAccountPortrait(account);
        if (!TextUtils.isEmpty(portrait)&&!presenter.isActivityGone()) {
            Glide.with(ivAvatarSelf).load(portrait).into(ivAvatarSelf);
        }
        // Clamps a negative network level to 0.
        ivKpsLevelSelf.getDrawable().setLevel(Math.max(account.getNetLevel(), 0));
        if (account.getAudioState() == Models.DeviceState.DS_Active) {
            ivAudioStateSelf.getDrawable().setLevel(0);
        } else {
            // Inactive audio sets the drawable to 10000, the top of the Drawable level range.
            ivAudioStateSelf.getDrawable().setLevel(10000);
        }
        // Only the video state decides here, with no check of who is sharing; a non-active state
        // clears old frames before the surface is hidden.
        if (account.getVideoState() != Models.DeviceState.DS_Active) {
            clearVideo();
            textureViewSelf.setVisibility(View.GONE);
            ivAvatarSelf.setVisibility(View.VISIBLE);
        } else {
            ivAvatarSelf.setVisibility(View.GONE);
            textureViewSelf.setVisibility(View.VISIBLE);
        }
        if (MtSets.isDebug()) {
            tvAccountStreamIdSelf.setVisibility(View.VISIBLE);
            tvAccountStreamIdSelf.setText(String.valueOf(account.getStreamId()));
        } else {
            tvAccountStreamIdSelf.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {
        textureViewSelf.clearPixels();
        // INVISIBLE keeps the tile's space in its parent.
        rootView.setVisibility(View.INVISIBLE);
        account = null;
    }

    @Override
    public void clearVideo() {
        textureViewSelf.clearPixels();
    }

    @Override
    public EzmTextureView getTextureView() {
        return textureViewSelf;
    }

    @Override
    public Models.Account getAccount() {
        return account;
    }

    @Override
    public void updateNetLevel(int levelInt) {
        ivKpsLevelSelf.getDrawable().setLevel(levelInt);
    }

    @Override
    public void updateVolume(int volume) {
        // Runs even when audio is not active, so any volume update replaces the 10000 level that
        // setAccount set for inactive audio.
        ivAudioStateSelf.getDrawable().setLevel(volume);
    }

    @Override
    public void updateLayout(int orientation, int centerOffset) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAvatarSelf.getLayoutParams();
        // Orientation 1 centers the avatar with no top margin; other values center it horizontally
        // and push it down by centerOffset.
        if (orientation == 1) {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = 0;
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = centerOffset;
        }
    }
}
