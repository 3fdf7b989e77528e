/*
 * Renders one remote participant's tile in a meeting room. setAccount writes a Models.Account into
 * the name, avatar, network and audio indicators, and shows either the video surface or the
 * avatar, using the presenter to learn whether video is received and which stream is shared. The
 * last bound account is kept so that the next bind can tell when the stream changed, which clears
 * stale frames and requests a low stream. reset hides the tile and forgets the account, and the
 * update methods change single views between binds.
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

public class RoomItemViewHolder2 implements RoomContract.ItemViewHolder {
    @BindView(R2.id.ivAudioState2)
    AppCompatImageView ivAudioState2;
    @BindView(R2.id.ivKpsLevel2)
    AppCompatImageView ivKpsLevel2;
    @BindView(R2.id.tvName2)
    TextView tvName2;
    @BindView(R2.id.ivAvatar2)
    TextCircleImageView ivAvatar2;
    @BindView(R2.id.tvAccountStreamId2)
    TextView tvAccountStreamId2;
    @BindView(R2.id.textureView2)
    EzmTextureView textureView2;

    /**
     * Container for the whole tile; setAccount shows it, and reset makes it INVISIBLE, which keeps
     * its space in the parent layout.
     */
    FrameLayout rootView;

    private RoomContract.Presenter presenter;
    /**
     * Account now shown, or null before the first bind and after reset.
     */
    private Models.Account account;

    /**
     * Looks up the annotated views inside rootView, so rootView must hold every bound id.
     */
    RoomItemViewHolder2(FrameLayout rootView, RoomContract.Presenter presenter) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.presenter = presenter;
    }

    @Override
    public void setAccount(Models.Account account) {
        // While the presenter is not receiving video, the whole bind is skipped and the previous
        // account and views stay as they were.
        if (!presenter.isVideoReceiving()) {
            return;
        }
        // A different stream in this slot: clear the previous frame
        if (this.account != null) {
            if (this.account.getStreamId() != account.getStreamId()) {
                clearVideo();
            }
        }
        // requestLowStream runs only on the first bind or when the stream id changes, so rebinding the
        // same stream does not add the member again.
        if (this.account == null || this.account.getStreamId() != account.getStreamId()) {
            presenter.requestLowStream(account);
        }
        // Stored before the views update so that getAccount and updateVolume see the new account.
        this.account = account;
        rootView.setVisibility(View.VISIBLE);
        tvName2.setText(account.getNickname());
        // Drops any earlier portrait, so an account without one shows only its nickname text.
        ivAvatar2.setImageDrawable(null);
        ivAvatar2.setText(account.getNickname());
        if (!TextUtils.isEmpty(MeetingUtil.getAccountPortrait(account))&&!presenter.isActivityGone()) {
            Glide.with(ivAvatar2).load(MeetingUtil.getAccountPortrait(account)).into(ivAvatar2);
        }
        // A negative network level is clamped, so -1 becomes level 0.
        ivKpsLevel2.getDrawable().setLevel(Math.max(account.getNetLevel(), 0));
        if (account.getAudioState() == Models.DeviceState.DS_Active) {
            ivAudioState2.getDrawable().setLevel(0);
        } else {
            // Inactive audio sets the drawable to 10000, the top of the Drawable level range.
            ivAudioState2.getDrawable().setLevel(10000);
        }
        // Shows the avatar when the camera is off, unless this account is the current sharer and
        // is not the local user. Example: with sharer 7, self 3 and account 7 with video off, the
        // texture stays visible; with sharer 3, self 3 and account 3 with video off, the avatar is
        // shown.
        if (account.getVideoState() != Models.DeviceState.DS_Active
                && (presenter.getSharingStreamId() != account.getStreamId()
                || (presenter.getSharingStreamId() == presenter.getSelfAccount().getStreamId() && account.getStreamId() == presenter.getSelfAccount().getStreamId()))) {
            textureView2.setVisibility(View.GONE);
            ivAvatar2.setVisibility(View.VISIBLE);
            clearVideo();
        } else {
            ivAvatar2.setVisibility(View.GONE);
            textureView2.setVisibility(View.VISIBLE);
        }
        if (MtSets.isDebug()) {
            tvAccountStreamId2.setVisibility(View.VISIBLE);
            tvAccountStreamId2.setText(String.valueOf(account.getStreamId()));
        } else {
            tvAccountStreamId2.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {
        textureView2.clearPixels();
        // With account null, the next setAccount counts as a first bind and requests the low
        // stream again.
        rootView.setVisibility(View.INVISIBLE);
        account = null;
    }

    @Override
    public void clearVideo() {
        textureView2.clearPixels();
    }

    @Override
    public EzmTextureView getTextureView() {
        return textureView2;
    }

    @Override
    public Models.Account getAccount() {
        return account;
    }

    @Override
    public void updateNetLevel(int levelInt) {
        // Applied as given, without the clamp to 0 that setAccount uses.
        ivKpsLevel2.getDrawable().setLevel(levelInt);
    }

    @Override
    public void updateVolume(int volume) {
        // Ignored while no account is bound or its audio is not active, so the level 10000 set by
        // setAccount stays.
        if (account != null && account.getAudioState() == Models.DeviceState.DS_Active) {
            ivAudioState2.getDrawable().setLevel(volume);
        }
    }

    @Override
    public void updateLayout(int orientation, int centerOffset) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAvatar2.getLayoutParams();
        // Orientation 1 centers the avatar with no top margin; any other value centers it
        // horizontally and moves it down by centerOffset, with the params changed in place.
        if (orientation == 1) {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = 0;
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = centerOffset;
        }
    }
}
