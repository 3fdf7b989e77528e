/*
 * Drives the outgoing-call overlay. showCalling starts the ringtone, makes the view visible and
 * picks a video or audio title, while hideCallOut and stopRinging silence it. setCallTarget stores
 * the callee and shows it on screen. The hang-up handler later uses that same target to tell the
 * server the call was cancelled, then asks the presenter to exit the room. The scale button enters
 * picture-in-picture at once when overlay drawing is allowed, or else only after the overlay
 * permission request succeeds. isCalling reports the view's visibility as the calling state.
 */
package com.ys7.ezm.ui

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pellalio.vcs.Register
import com.pellalio.vcs.VcsServer
import com.ys7.ezm.R
import com.ys7.ezm.databinding.YsMtRoomsCallOutBinding
import com.ys7.ezm.entity.MtCallTarget
import com.ys7.ezm.ui.contract.RoomContract
import com.ys7.ezm.util.LG
import com.ys7.ezm.util.MediaPlayerUtil
import com.ys7.ezm.util.PermissionUtil
import com.ys7.ezm.util.UIUtil

class RoomCallOutVideHolder(val contentView: View) : RoomContract.CallOutView {
    private val binding = YsMtRoomsCallOutBinding.bind(contentView)
    private val mediaPlayer: MediaPlayerUtil = MediaPlayerUtil()

    /**
     * Set by attachPresenter. The click handlers null-check it, but setCallTarget dereferences it
     * directly whenever the target has a portrait, so attachPresenter must come first.
     */
    private var presenter: RoomContract.Presenter? = null

    /**
     * 用户要呼叫的目标
     */
    private var target: MtCallTarget? = null

    init {
        // Having a click listener makes the overlay consume taps, so they do not reach views
        // underneath it.
        contentView.setOnClickListener(::onViewClick)
        binding.ivCallOutHangUp.setOnClickListener(::onCancelClick)
        binding.ivCallOutScale.setOnClickListener(::onScaleClick)
    }

    override fun attachPresenter(presenter: RoomContract.Presenter?) {
        this.presenter = presenter
    }

    private fun onViewClick(v: View) {
        // do nothing
    }

    private fun onCancelClick(v: View) {
        UIUtil.showShortToastResId(R.string.ys_mt_room_call_toast_self_canceled)
        // Copying the mutable fields into locals lets the null check smart-cast them for the
        // builder below.
        val presenter = presenter
        val targetAccount = this.target
        // If the presenter or target is missing, the server cancel notice is skipped, but ringing
        // still stops and the room is still exited.
        if(presenter != null && targetAccount != null){
            // 通知对方自己取消了呼叫
            VcsServer.getInstance().callCancelAccounts(presenter.getRoomNo(), arrayOf(
                Register.WaitingAccount.newBuilder()
                    .setId(targetAccount.accountId)
                    .setNickname(targetAccount.nickname)
                    .setPortrait(targetAccount.portrait)
                    .setRoomNo(presenter.getRoomNo())
                    .setCallId(targetAccount.callId)
                    .setStatus(Register.InviteStatus.Canceled)
                    .build()
            ).toList())
        }
        // Ringing is stopped before exitRoom so the ringtone does not keep playing once the call
        // is abandoned.
        mediaPlayer.stopVoice()
        this.presenter?.exitRoom("Hang Up")
    }

    private fun onScaleClick(v: View) {
        LG.logInfo(LG.buttonLog("ivCallOutScale"))
        if (PermissionUtil.getInstance().canDrawOverlays(contentView.context)) {
            this.presenter?.enterPictureInPicture()
        } else {
            // The cast requires the view's context to be an Activity. The permission result comes
            // back through onPermissionResult.
            PermissionUtil.getInstance().requestOverlayPermission(contentView.context as Activity) { success ->
                onPermissionResult(success)
            }
        }
    }

    private fun onPermissionResult(success: Boolean) {
        // A denied permission does nothing, so the call view stays as it is.
        if (success) {
            this.presenter?.enterPictureInPicture()
        }
    }

    override fun showCalling(videoCall: Boolean) {
        // 播放
        mediaPlayer.playVoice(contentView.context, R.raw.ezm_audio_call_in, true)
        contentView.visibility = View.VISIBLE
        if (videoCall) {
            // 显示视频标题
            showVideoTitle()
        } else {
            // 显示音频标题
            showAudioTitle()
        }
    }

    override fun hideCallOut() {
        mediaPlayer.stopVoice()
        contentView.visibility = View.GONE
    }

    override fun isCalling(): Boolean {
        // The calling state is not stored separately, so anything that hides this view also makes
        // isCalling return false.
        return contentView.visibility == View.VISIBLE
    }

    override fun stopRinging() {
        mediaPlayer.stopVoice()
    }

    private fun showVideoTitle() {
        // Video calls get a transparent background, while audio calls get a solid dark one in
        // showAudioTitle.
        binding.rootView1.setBackgroundColor(contentView.context.getColor(R.color.ezm_transparent))
        binding.tvCallOutTitle.setText(R.string.ys_mt_room_call_title_video)
    }

    private fun showAudioTitle() {
        binding.rootView1.setBackgroundColor(Color.parseColor("#0C1F2D"))
        binding.tvCallOutTitle.setText(R.string.ys_mt_room_call_title_audio)
    }

    override fun setCallTarget(target: MtCallTarget) {
        this.target = target
        LG.logInfo("setTargetAccount===nickname:${target.nickname} portrait:${target.portrait}")
        binding.tvCallOutTargetName.text = target.nickname
        binding.ivCallOutAvatar.text = target.nickname
        // The avatar is loaded only for a non-empty portrait on a live activity; otherwise only
        // the nickname set above is shown.
        if (!TextUtils.isEmpty(target.portrait) && !presenter!!.isActivityGone()) {
            Glide.with(contentView)
                .load(target.portrait)
                .into(binding.ivCallOutAvatar as ImageView)
        }
    }
}
