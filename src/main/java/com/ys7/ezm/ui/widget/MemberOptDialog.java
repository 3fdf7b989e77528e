/*
 * Bottom-sheet dialog of a host's actions on one meeting member: turning audio or video on or off,
 * lowering a raised hand, and removing the member. refreshState shows the member's name and
 * current states as button labels and visibility. onClick turns each choice into an EventBus
 * event, or for removal into a confirmation dialog that calls MeetingApi. Turning audio or video
 * off changes the member object and redraws the adapter row at once, while turning either on only
 * posts a request event and leaves the local state unchanged. The context must be a
 * YsBaseActivity, because the removal path casts it.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.event.MtHandupHostCtrlEvent;
import com.ys7.ezm.event.MtToggleAudioEvent;
import com.ys7.ezm.event.MtToggleVideoEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.ui.adapter.room.MtMemListDTO;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.util.ErrorDealer;

import org.greenrobot.eventbus.EventBus;

public class MemberOptDialog extends Dialog {
    /**
     * This object is shared with the adapter, which is why changing its state here and notifying
     * the row updates the list.
     */
    private MtMemListDTO member;
    private YsBaseAdapter adapter;
    /**
     * Whether a removed member may rejoin. It is reset to true each time removal starts, changed
     * by the checkbox, and read when the host confirms.
     */
    private boolean allowRejoin = true;
    /**
     * Kept apart from getContext() so it can be cast to YsBaseActivity and used to show the
     * confirmation dialog after this one is dismissed.
     */
    private Context context;
    /**
     * Adapter row of this member, redrawn after a local state change.
     */
    private int position;

    public MemberOptDialog(Context context, MtMemListDTO member, YsBaseAdapter adapter, int position) {
        super(context, R.style.ezmBottomDialog);
        this.context = context;
        this.member = member;
        this.adapter = adapter;
        this.position = position;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_member_manage);
        ButterKnife.bind(this);
        // Fills the views right after the layout is set and bound.
        refreshState();
    }

    /**
     * Uses findViewById, so it works only after onCreate; it can be called again to redraw after
     * the member's states change.
     */
    public void refreshState() {
        TextView tvName = (TextView) findViewById(R.id.tvName);
        TextView btnAudio = (TextView) findViewById(R.id.btnAudio);
        TextView btnVideo = (TextView) findViewById(R.id.btnVideo);
        TextView btnHandDown = (TextView) findViewById(R.id.btnHandDown);
        tvName.setText(member.getData().getNickname());
        // The label names the opposite action: an active microphone shows the close-audio text,
        // and any other state shows the open-audio text.
        if (member.getAudioState() == Models.DeviceState.DS_Active) {
            btnAudio.setText(R.string.ys_mt_room_mem_manage_audio_close);
        } else {
            btnAudio.setText(R.string.ys_mt_room_mem_manage_audio_open);
        }
        if (member.getVideoState() == Models.DeviceState.DS_Active) {
            btnVideo.setText(R.string.ys_mt_room_mem_manage_video_close);
        } else {
            btnVideo.setText(R.string.ys_mt_room_mem_manage_video_open);
        }

        // The lower-hand button is shown only when the member's hand-up status is HUS_LiftTheBan.
        if(member.getData().getHus() == Models.HandUpStatus.HUS_LiftTheBan) {
            btnHandDown.setVisibility(View.VISIBLE);
        }else{
            btnHandDown.setVisibility(View.GONE);
        }
    }

    public MtMemListDTO getMember() {
        return member;
    }

    @OnClick({R2.id.btnAudio, R2.id.btnVideo, R2.id.btnKickOut, R2.id.btnCancel, R2.id.btnHandDown})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAudio) {
            // Three cases. Active audio is set to DS_Disabled locally and announced. A non-active
            // member with status HUS_LiftTheBan gets a hand-up control event with true. Otherwise
            // a request for DS_Active is posted and the local state is left as it is.
            if (member.getAudioState() == Models.DeviceState.DS_Active) {
                member.setAudioState(Models.DeviceState.DS_Disabled);
                adapter.notifyItemChanged(position);
                // Posted after the local change, so the event carries DS_Disabled.
                EventBus.getDefault().post(new MtToggleAudioEvent(member.getAudioState(), member.getData().getId()));
            }else if(member.getData().getHus() == Models.HandUpStatus.HUS_LiftTheBan){
                EventBus.getDefault().post(new MtHandupHostCtrlEvent(member.getData(), true));
            }else{
                EventBus.getDefault().post(new MtToggleAudioEvent(Models.DeviceState.DS_Active, member.getData().getId()));
            }
            dismiss();
        } else if (id == R.id.btnVideo) {
            // Same pattern as audio, but the event takes a boolean: false after disabling locally,
            // true to request turning video on.
            if (member.getVideoState() == Models.DeviceState.DS_Active) {
                member.setVideoState(Models.DeviceState.DS_Disabled);
                adapter.notifyItemChanged(position);
                EventBus.getDefault().post(new MtToggleVideoEvent(false, member.getData().getId()));
            } else {
                EventBus.getDefault().post(new MtToggleVideoEvent(true, member.getData().getId()));
            }
            dismiss();
        } else if (id == R.id.btnKickOut) {
            // This dialog closes first; the confirmation is a separate dialog built on the same
            // context.
            dismiss();
            // Resets the value so a choice from an earlier removal does not carry over; the
            // checkbox listener changes it only when the box is toggled.
            allowRejoin = true;

            // Fills the format string with the member's nickname to build the confirmation text.
            final String kickOutMessage = String.format(context.getResources().getString(R.string.ys_mt_room_mem_manage_kick_out_format), member.getData().getNickname());
            View contentView = View.inflate(context, R.layout.ezm_layout_kickout, null);
            TextView tvMessage = contentView.findViewById(R.id.tvContent);
            tvMessage.setText(kickOutMessage);
            AppCompatCheckBox checkBox = contentView.findViewById(R.id.checkBox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    allowRejoin = isChecked;
                }
            });
            // The negative button has no listener, so cancelling only closes the confirmation and
            // no request is sent.
            EZDialog.Builder builder = new EZDialog.Builder(context);
            builder.setCustomView(contentView)
                    .setNegativeButton(R.string.ezm_cancel, null)
                    .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((YsBaseActivity) context).showWaitingDialog();
                            // allowRejoin is read when the host confirms, so it reflects the
                            // checkbox's last state. getData() must be a Models.Account or the
                            // cast throws.
                            MeetingApi.kickOutMember(member.getUserId(), ((Models.Account) member.getData()).getId(), allowRejoin, new YsCallback() {
                                @Override
                                public void onNext(Object o) {
                                    // The waiting dialog is closed before the result is checked,
                                    // and a toast with the server message appears only on failure.
                                    BaseResponse response = ((BaseResponse) o);
                                    ((YsBaseActivity) context).dismissWaitingDialog();
                                    if (!response.succeed()) {
                                        ((YsBaseActivity) context).showToast(response.msg);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The error path also closes the waiting dialog, so it is
                                    // closed on both outcomes.
                                    super.onError(e);
                                    ErrorDealer.showError(e);
                                    ((YsBaseActivity) context).dismissWaitingDialog();
                                }
                            });
                        }
                    }).show();

        } else if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnHandDown) {
            // Posts a hand-up control event with false for this member.
            EventBus.getDefault().post(new MtHandupHostCtrlEvent(member.getData(), false));
            dismiss();
        }
    }
}
