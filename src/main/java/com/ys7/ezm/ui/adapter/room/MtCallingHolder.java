/*
 * Shows one invitee's call row. The call status sets the status text and the labels and visibility
 * of two buttons. The left button cancels a pending call or removes the row, and the right one
 * redials. onClick works on the dto saved by the last setData call, so a bind must come before any
 * click. A redial makes a new call id, writes it into the held account, asks the server to call
 * again and then tells the SDK listener.
 */
package com.ys7.ezm.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.VcsServer;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.ReflectionUtils;

import java.util.ArrayList;

/**
 * @ClassName MtCallingHolder
 */
public class MtCallingHolder extends YsRvBaseHolder<MtCallingDTO> {
    @BindView(R.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.btnLeft)
    Button btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;

    /**
     * The dto of the last bind; onClick reads it, so a click before any bind would throw.
     */
    private MtCallingDTO callingDTO;

    public MtCallingHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtCallingDTO callingDTO) {
        this.callingDTO = callingDTO;

        // Clears any image load left from the holder's last row, then shows the nickname text
        // until the portrait, if there is one, loads.
        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(callingDTO.getData().getNickname());
        if (!TextUtils.isEmpty(callingDTO.getData().getPortrait())) {
            Glide.with(context).load(callingDTO.getData().getPortrait()).into(ivAvatar);
        }

        tvName.setText(callingDTO.getData().getNickname());

        // Waiting offers only cancel, and Accepted offers no buttons. Rejected, Timeout, Error,
        // Busy and Canceled offer delete and retry. Invite offers delete and call.
        switch (callingDTO.getData().getStatus()) {
            case Waiting:
                tvStatus.setText(R.string.ys_mt_room_call_status_waiting);

                // The right button is hidden here but keeps any label from an earlier bind.
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_cancel);
                btnRight.setVisibility(View.GONE);
                break;
            case Accepted:
                tvStatus.setText(R.string.ys_mt_room_call_status_accepted);
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.GONE);
                break;
            case Rejected:
                tvStatus.setText(R.string.ys_mt_room_call_status_rejected);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_delete);
                btnRight.setText(R.string.ys_mt_room_call_btn_retry);
                btnRight.setVisibility(View.VISIBLE);
                break;
            case Timeout:
                tvStatus.setText(R.string.ys_mt_room_call_status_timeout);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_delete);
                btnRight.setText(R.string.ys_mt_room_call_btn_retry);
                btnRight.setVisibility(View.VISIBLE);
                break;
            case Error:
                tvStatus.setText(R.string.ys_mt_room_call_status_error);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_delete);
                btnRight.setText(R.string.ys_mt_room_call_btn_retry);
                btnRight.setVisibility(View.VISIBLE);
                break;
            case Busy:
                tvStatus.setText(R.string.ys_mt_room_call_status_busy);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_delete);
                btnRight.setText(R.string.ys_mt_room_call_btn_retry);
                btnRight.setVisibility(View.VISIBLE);
                break;
            case Invite:
                tvStatus.setText(R.string.ys_mt_room_call_status_invited);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_delete);
                btnRight.setText(R.string.ys_mt_room_call_btn_call);
                btnRight.setVisibility(View.VISIBLE);
                break;
            case Canceled:
                tvStatus.setText(R.string.ys_mt_room_call_status_canceled);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(R.string.ys_mt_room_call_btn_delete);
                btnRight.setText(R.string.ys_mt_room_call_btn_retry);
                btnRight.setVisibility(View.VISIBLE);
                break;
            // For any other status nothing is changed, so the text and buttons from the holder's
            // previous bind stay.
            default:
                break;
        }
    }

    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                // The left button's action is chosen by its current label. Cancel is sent only
                // when the label equals the cancel string, which setData sets only for Waiting;
                // every other label removes the row, so the cancel and delete strings must differ.
                if (TextUtils.equals(btnLeft.getText().toString(), context.getResources().getString(R.string.ys_mt_room_call_btn_cancel))) {
                    //取消邀请
                    VcsServer.getInstance().callCancelAccounts(callingDTO.getData().getRoomNo(), new ArrayList<Register.WaitingAccount>() {
                        {
                            // The list holds one element: a copy of the waiting account with its
                            // status set to Canceled. The held account itself is left as it was.
                            add(callingDTO.getData().toBuilder().setStatus(Register.InviteStatus.Canceled).build());
                        }
                    });
                } else {
                    // The remove request pairs the local account id with this row's call id and
                    // the invitee's id as the target.
                    VcsServer.getInstance().callRemoveAccounts(callingDTO.getData().getRoomNo(), new ArrayList<Register.RemoveAccount>() {
                        {
                            add(Register.RemoveAccount.newBuilder().setAccountId(EzmHelper.getInstance().getAccountData().account.id).
                                    setCallId(callingDTO.getData().getCallId()).setTargetId(callingDTO.getData().getId()).build());
                        }
                    });
                }

                break;
            case R.id.btnRight:
                //重新拨打
                String callId = EzmSDK.randomUUID();
                try {
                    // The new id is written into the held account's field by reflection, so later
                    // clicks such as remove send this call id. If the field is missing or can't be
                    // reached, the error is only printed and the redial still goes ahead.
                    ReflectionUtils.setFieldValue(callingDTO.getData(), "callId_", callId);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // A copy with status Waiting and the new call id is sent; the row only changes
                // after it is bound again.
                VcsServer.getInstance().call(callingDTO.getData().getRoomNo(), false,
                        callingDTO.getData().toBuilder().setStatus(Register.InviteStatus.Waiting).setCallId(callId).build());

                // The SDK listener gets the invitee id, the new call id and the conference.
                EzmSDK.getEzmListener().onReCall(callingDTO.getData().getId(), callId,callingDTO.getConference());
                break;
        }
    }
}
