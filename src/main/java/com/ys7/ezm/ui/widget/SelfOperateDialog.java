/*
 * Bottom sheet with audio, hand-down and cancel actions for one MtMemListDTO member, with each
 * action reported to the OnCloseListener. onCreate runs updateButtons, which relabels the audio
 * button and shows or hides the hand-down button from the member's state. Callers can run
 * updateButtons again after the dialog is created to refresh it.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.adapter.room.MtMemListDTO;

public class SelfOperateDialog extends Dialog
{
    private OnCloseListener closeListener;
    private MtMemListDTO member;

    public SelfOperateDialog(Context context, MtMemListDTO member, OnCloseListener closeListener)
    {
        super(context, R.style.ezmBottomDialog);
        this.closeListener = closeListener;
        this.member = member;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_member_self);
        ButterKnife.bind(this);

        updateButtons();
    }

    /**
     * Views are looked up by id on each call instead of being bound fields. For example, DS_Active
     * audio shows the close-audio label and any other audio state shows the open label. The
     * hand-down button is visible only for HUS_LiftTheBan.
     */
    public void updateButtons() {
        TextView btnHandDown = (TextView) findViewById(R.id.btnHandDown);
        TextView btnAudioState = (TextView) findViewById(R.id.btnAudioState);
        if (member.getAudioState() == Models.DeviceState.DS_Active) {
            btnAudioState.setText(R.string.ys_mt_room_mem_manage_audio_close);
        } else {
            btnAudioState.setText(R.string.ys_mt_room_mem_manage_audio_open);
        }
        if (member.getHandUpStatus() == Models.HandUpStatus.HUS_LiftTheBan) {
            btnHandDown.setVisibility(View.VISIBLE);
        } else {
            btnHandDown.setVisibility(View.GONE);
        }
    }

    public MtMemListDTO getMember() {
        return member;
    }

    /**
     * The action buttons call the listener before dismissing, while btnCancel only dismisses.
     */
    @OnClick({R2.id.btnAudioState, R2.id.btnHandDown, R2.id.btnCancel})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btnAudioState) {
            closeListener.onAudioStateClick();
            dismiss();
        } else if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnHandDown) {
            closeListener.onHandDownClick();
            dismiss();
        }
    }

    public interface OnCloseListener
    {
        void onAudioStateClick();
        void onHandDownClick();
    }
}
