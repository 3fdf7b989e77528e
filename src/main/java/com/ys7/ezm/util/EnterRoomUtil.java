/*
 * Joins a meeting from an Activity and reports the outcome to an optional EzmCallback. joinRoom
 * first checks the meeting-server connection, retrying itself at one-second intervals, then calls
 * MeetingApi.enterRoom; success opens RoomActivity, while failure codes lead to a password prompt,
 * info dialogs or a toast unless silentOnError is true. A 409 prompt calls joinRoom again with the
 * typed code, and a 504 reply clears the field in that same prompt. The retry counter and the
 * prompt's dialog and views live in static fields shared by every call, so overlapping joins see
 * each other's state.
 */
package com.ys7.ezm.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellalio.vcs.VcsServer;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtEnterFailedEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.RoomActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.VerificationAction;
import com.ys7.ezm.ui.widget.VerificationCodeEditText;
import com.ys7.ezm.ui.widget.WaitingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EnterRoomUtil {

    // 进入房间的重试次数
    private static int retryCount = 0;

    /**
     * Non-null only while the 409 password dialog exists; dismissRetryDialog reads it to tell
     * whether a response closed that dialog.
     */
    private static EZDialog retryDialog; // 会议密码输入对话框
    /**
     * Title of the password dialog, kept so that a 504 response can replace it with the
     * wrong-password text.
     */
    private static TextView pwdTitleView;
    /**
     * Code input of the password dialog; it is emptied on 504, and all three fields are set back
     * to null together when the dialog is dismissed.
     */
    private static VerificationCodeEditText pwdEditText;

    /**
     * Must run on a thread with a Looper, because each delayed step posts through new Handler();
     * the Boolean arguments may be null, and a null silentOnError counts as false.
     */
    public static void joinRoom(final Activity ctx, final String confId, final String pwd, final String selfDisName, final Boolean muteAudio,
                                final Boolean closeCam, final Boolean muteSpeaker, final ArrayList<MtCallTarget> targets,
                                final Boolean silentOnError, final EzmCallback callback) {
        // Shown on every attempt, including each connection retry and each password retry.
        WaitingDialog.show(ctx, ctx.getResources().getString(R.string.ys_mt_join_ing), false);
        if (!VcsServer.getInstance().isConnectMeetingServer()) {
            // 未连接会议服务器时最多重试三次
            if (retryCount <= 2) {
                // retryCount is shared by all calls: values 0, 1 and 2 each schedule one more try,
                // so the connection is checked four times in all before giving up.
                retryCount++;
                // 延迟1秒再次重试
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LG.logInfo("enter room retry:" + retryCount);
                        // 再次尝试进入会议
                        joinRoom(ctx, confId, pwd, selfDisName, muteAudio, closeCam, muteSpeaker, targets, silentOnError, callback);
                    }
                }, 1000);
            } else {
                // 重试次数用完，将retryCount置0，作为再次进入的条件
                LG.logInfo("enter room retry failed:" + retryCount);
                retryCount = 0;
                WaitingDialog.dismiss(ctx);
                if (silentOnError == null || !silentOnError) {
                    UIUtil.showShortToastResId(R.string.ezm_login_failed_mqtt_unavailable);
                }
                if (callback != null) {
                    // -13 marks an unreachable meeting server and is distinct from the 1007
                    // request failure below.
                    callback.onError("-13", ctx.getResources().getString(R.string.ezm_login_failed_mqtt_unavailable));
                }
            }
        } else {
            // mqtt状态正常，开始加入会议
            retryCount = 0; // 将retryCount置0，作为再次进入的条件
            // Device id and line id come from the EzmHelper singleton; the null argument is passed
            // through as it is.
            MeetingApi.enterRoom(confId, pwd, EzmHelper.getInstance().getDeviceId(), null, EzmHelper.getInstance().getLineId(), new YsCallback() {
                @Override
                public void onNext(Object result) {
                    // The unchecked cast expects the API to deliver a BaseResponse holding
                    // MtEnterRoomResponseData.
                    onResponse((BaseResponse<MtEnterRoomResponseData>) result);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    WaitingDialog.dismiss(ctx);
                    // true reports 1007 only through the callback. Otherwise a toast chosen by
                    // network availability is shown as well.
                    if (silentOnError == null || !silentOnError) {
                        ErrorDealer.showError(e);
                    }
                    if (callback != null) {
                        callback.onError("1007", EzmSDK.getContext().getString(R.string.ezm_login_failed_network_error));
                    }
                }

                public void onResponse(final BaseResponse<MtEnterRoomResponseData> response) {
                    // 504 (wrong password) and 409 (password required) keep the password dialog
                    // open; every other code closes it first, even before a 410 or 411 dialog is
                    // shown.
                    final boolean shouldDismissRetryDialog = !TextUtils.equals(response.code, "504") && !TextUtils.equals(response.code, "409");
                    // Short-circuit: dismissRetryDialog runs only when closing is wanted, and
                    // dismissed is true only if a dialog was actually showing.
                    final boolean dismissed = shouldDismissRetryDialog && dismissRetryDialog();
                    if (response.succeed()) { // 如果成功加入会议
                        // ImmediateActivity's static listener, when set, is told before the room
                        // opens.
                        if (ImmediateActivity.startRoomPreListener != null) {
                            ImmediateActivity.startRoomPreListener.showControlPanel();
                        }
                        // Both success paths call onSuccess about one second after the response;
                        // on this path closing the waiting dialog and starting the room wait as
                        // well.
                        if (dismissed) {
                            // 密码对话框刚被关闭，延迟1秒后再进入房间
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 关闭加入提示框
                                    WaitingDialog.dismiss(ctx);
                                    // 成功进房间后开始音视频通讯
                                    RoomActivity.start(ctx, response.data, selfDisName, muteAudio, closeCam, muteSpeaker, targets);
                                    if (callback != null) {
                                        callback.onSuccess(response.data.conf, targets);
                                    }
                                }
                            }, 1000);
                        } else {
                            // 关闭加入提示框
                            WaitingDialog.dismiss(ctx);
                            // 成功进房间后开始音视频通讯
                            RoomActivity.start(ctx, response.data, selfDisName, muteAudio, closeCam, muteSpeaker, targets);
                            // The room opens at once, and the callback follows after one second.
                            notifyEnterSuccess(callback, response.data.conf, targets);
                        }
                    } else {
                        WaitingDialog.dismiss(ctx);
                        // 静默异常处理，无需展示任何弹窗、Toast等UI，直接将异常通知给回调
                        if (silentOnError != null && silentOnError) {
                            if (callback != null) {
                                callback.onError(response.code, response.msg);
                            }
                            return;
                        }
                        // 409 means the conference needs a password: a dialog asks for it, and
                        // each code it reports calls joinRoom again with that text as pwd.
                        if (TextUtils.equals(response.code, "409")) {
                            View contentView = LayoutInflater.from(ctx).inflate(R.layout.ys_mt_dialog_password, null, false);
                            // Views are stored in static fields so that a later 504 response can
                            // update this same dialog.
                            pwdTitleView = contentView.findViewById(R.id.tvPwdTitle);
                            pwdEditText = contentView.findViewById(R.id.etPassword);

                            pwdEditText.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
                                @Override
                                public void onTextChanged(CharSequence text) {
                                    ViewUtil.hideKeyboard(pwdEditText);
                                    joinRoom(ctx, confId, text.toString(), selfDisName, muteAudio, closeCam, muteSpeaker, targets, silentOnError, callback);
                                }

                                @Override
                                public void onTextChangedRange(CharSequence text, int pos, int remove, int add) {

                                }
                            });

                            EZDialog.Builder builder = new EZDialog.Builder(ctx);
                            builder.setCustomView(contentView);
                            builder.setNeutralButton(R.string.ezm_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setOnDismissListener2(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    pwdEditText.hideKeyboard(ctx);
                                    // Clearing all three fields means a later 504 finds no dialog
                                    // and does nothing.
                                    retryDialog = null;
                                    pwdTitleView = null;
                                    pwdEditText = null;
                                }
                            });

                            retryDialog = builder.show();
                            // The back key or a touch outside can also close the prompt.
                            retryDialog.setCancelable(true);
                            retryDialog.setCanceledOnTouchOutside(true);
                            // Posted to the view so focus and the keyboard are requested once it
                            // is attached, on the UI thread.
                            pwdEditText.post(new Runnable() {
                                @Override
                                public void run() {
                                    pwdEditText.requestFocus();
                                    pwdEditText.showKeyboard(ctx);
                                }
                            });

                        } else if (TextUtils.equals(response.code, "504")) {
                            // 会议密码错误，告诉用户这是个错误密码
                            if (retryDialog != null && pwdTitleView != null && pwdEditText != null) {
                                // Acts only while the 409 dialog is still open; the field is
                                // emptied so the code can be typed again.
                                pwdEditText.setText("");
                                pwdTitleView.setText(R.string.ys_mt_join_pwd_wrong);
                            }
                        } else if (TextUtils.equals(response.code, "505")) {
                            // 如果原因是 非会议成员不可以入会室
                            new EZDialog.Builder(ctx)
                                    .setTitle(R.string.ys_mt_join_access_limit_title)
                                    .setMessage(R.string.ys_mt_join_access_limit_msg)
                                    .setPositiveButton(R.string.ezm_known, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // MtEnterFailedEvent is posted to the default EventBus
                                            // only after the user acknowledges; the 501 branch
                                            // below does the same.
                                            EventBus.getDefault().post(new MtEnterFailedEvent());
                                        }
                                    }).show();
                        } else if (TextUtils.equals(response.code, "501")) {
                            // 如果原因是该会议已结束
                            new EZDialog.Builder(ctx)
                                    .setTitle(R.string.ys_mt_join_end_title)
                                    .setMessage(R.string.ys_mt_join_end_msg)
                                    .setPositiveButton(R.string.ezm_known, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            EventBus.getDefault().post(new MtEnterFailedEvent());
                                        }
                                    }).show();
                        } else if (TextUtils.equals(response.code, "410")) {
                            // 如果原因是 人数已达到上限
                            new EZDialog.Builder(ctx)
                                    .setTitle(R.string.ys_mt_join_com_limit)
                                    .setPositiveButton(R.string.ezm_known, null)
                                    .show();
                        } else if (TextUtils.equals(response.code, "411")) {
                            // 如果原因是 会议已锁定
                            new EZDialog.Builder(ctx)
                                    .setTitle(R.string.ys_mt_join_room_locked)
                                    .setPositiveButton(R.string.ezm_known, null)
                                    .show();
                        } else if (TextUtils.equals(response.code, "413")) {
                            // 如果原因是 会议室已停用
                            new EZDialog.Builder(ctx)
                                    .setTitle(R.string.ys_mt_join_room_stopped)
                                    .setPositiveButton(R.string.ezm_known, null)
                                    .show();
                        } else {
                            // 其他异常提示
                            UIUtil.showShortToast(response.msg);
                        }
                        // Reached for every non-silent failure, 409 and 504 included, after any
                        // dialog or toast has been shown.
                        if (callback != null) {
                            callback.onError(response.code, response.msg);
                        }
                    }
                }
            });

        }
    }

    public static void joinRoomSimple(final Activity ctx, final String confId, final String pwd) {
        // All options are null: a null silentOnError means errors are shown, and with no callback
        // neither success nor failure is reported.
        joinRoom(ctx, confId, pwd, null, null, null, null, null, null, null);
    }

    /**
     * 延迟1秒通知调用方成功进入会议
     *
     * @param callback 回调接口，用以响应调用方的回调
     * @param conf     加入的会议的相关数据
     * @param roster   呼叫对象列表
     */
    private static void notifyEnterSuccess(final EzmCallback callback, final MtConference conf, final ArrayList<MtCallTarget> roster) {
        if (callback != null) {
            // Fixed 1000 ms delay on the calling thread's Looper; nothing is posted when there is
            // no callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(conf, roster);
                }
            }, 1000);
        }
    }

    private static boolean dismissRetryDialog() {
        // True only when a dialog existed and was showing, which tells the success path to delay
        // entering the room.
        if (retryDialog != null && retryDialog.isShowing()) {
            retryDialog.dismiss();
            return true;
        }
        return false;
    }
}
