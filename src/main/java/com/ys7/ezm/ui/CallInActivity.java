/*
 * Incoming-call screen that reports the callee's invite status to VcsServer. launchIncomingCall
 * decides whether to show it at all. initData reads the call from the intent extras, publishes a
 * Waiting status and starts a timeout timer. Event-bus updates for the same room and account then
 * close the screen on timeout, cancel, rejection or error. The answer buttons join the room
 * through EnterRoomUtil. Minimizing binds HangOnService and moves the task back, and the binding
 * is dropped again on resume, on every closing path and in onDestroy.
 */
package com.ys7.ezm.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.VcsServer;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtEnterFailedEvent;
import com.ys7.ezm.event.MtExitRoomEvent;
import com.ys7.ezm.event.MtOnWaitingBroadcast;
import com.ys7.ezm.event.MtOnWaitingUpdate;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.service.HangOnCloseListener;
import com.ys7.ezm.service.HangOnService;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.presenter.RoomPresenterUtil;
import com.ys7.ezm.ui.widget.CameraSurfaceView;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.EnterRoomUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.MediaPlayerUtil;
import com.ys7.ezm.util.PermissionDialog;
import com.ys7.ezm.util.PermissionHelper;
import com.ys7.ezm.util.PermissionUtil;
import com.ys7.ezm.util.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallInActivity extends YsBaseActivity {

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvCallInTitle)
    TextView tvCallInTitle;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R2.id.flRoot)
    FrameLayout flRoot;

    /**
     * Room number of the call currently shown. It is set in initData, cleared in onDestroy, and
     * read by launchIncomingCall to spot a repeat invite for the same room.
     */
    public static String callingRoomNo;
    /**
     * These are the values of the EXTRA_CALLING_TYPE extra, and they pick the title and tip texts
     * in initData. Only TYPE_VIDEO also starts a camera preview.
     */
    public static final int TYPE_MEETING = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_CONFERENCE = 3;
    private MediaPlayerUtil mediaPlayer;
    private String roomNo, callId, nickname, portrait, password;
    /**
     * Built once in initData. Every later status report copies it through toBuilder and changes
     * only the status, so all reports carry the same room, call id, password and type.
     */
    private Register.WaitingAccount waitingAccount;
    private Disposable timeoutDisposable;
    private PermissionHelper permissionHelper;
    private Intent hangOnIntent;
    private HangOnService.HangOnBinder hangOnBinder;


    public static void launchIncomingCall(Context context, String roomNo, String callId, String nickname, String portrait, String password, int callingType) {
        // Any non-zero busy value keeps the screen from opening. A busy value of 2 whose room
        // equals the shown call's room counts as a repeat invite and is dropped with no reply.
        // Every other busy case answers the caller with a Busy status.
        if (EzmSDK.getBusy() != 0) {
            if (EzmSDK.getBusy() == 2 && TextUtils.equals(roomNo, callingRoomNo)) {
                LG.logInfo("已被呼叫直接返回return===sCallingRoomNo:" + callingRoomNo + " nickname:" + nickname + " callingType:" + callingType + " callId:" + callId);
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                LG.logInfo("被呼叫了，忙线中busy===roomNo:" + roomNo + " nickname:" + nickname + " callingType:" + callingType + " callId:" + callId);
                // After a 2000 ms delay on the main looper, reports Busy with the invite's own
                // room, call id, password and type. Null strings become empty ones so the builder
                // never gets null. Id, nickname and avatar come from the signed-in account and the
                // host listener.
                VcsServer.getInstance().accountStatusUpdate(Register.WaitingAccount.newBuilder()
                        .setId(EzmHelper.getInstance().getAccountData().account.id)
                        .setNickname(EzmSDK.getEzmListener().requestUsername())
                        .setPortrait(EzmSDK.getEzmListener().requestAvatar())
                        .setStatus(Register.InviteStatus.Busy)
                        .setRoomNo(roomNo != null ? roomNo : "")
                        .setCallId(callId != null ? callId : "")
                        .setRoomPwd(password != null ? password : "")
                        .setCallType(callingType)
                        .build());
            }, 2000);
        } else { // 空闲时可以接通电话
            LG.logInfo("被呼叫了called===roomNo:" + roomNo + " nickname:" + nickname + " callingType:" + callingType + " callId:" + callId);
            Intent intent = new Intent(context, CallInActivity.class);
            // NEW_TASK lets this start from a non-activity context such as the application. The
            // extra keys written below must match the ones initData reads.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXTRA_ROOM_NO", roomNo);
            intent.putExtra("EXTRA_CALL_NICKNAME", nickname);
            intent.putExtra("EXTRA_CALL_PORTRAIT", portrait);
            intent.putExtra("EXTRA_CALL_PASSWORD", password);
            intent.putExtra("EXTRA_CALLING_TYPE", callingType);
            intent.putExtra("EXTRA_CALL_CALL_ID", callId);
            context.startActivity(intent);
        }
    }

    /**
     * Launches with no extras. initData then gets null strings, and calling type 0 through
     * getIntExtra's default, so the meeting texts are shown.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, CallInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void preOnCreate() {
        StatusBarUtil.setStatusBar(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_call_in;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // pendingCallId stays null unless the user joins, when it becomes callId.
        RoomPresenterUtil.pendingCallId = null;
        // The room number is kept both per instance and in the static field, so launchIncomingCall
        // can compare new invites with this screen.
        roomNo = callingRoomNo = getIntent().getStringExtra("EXTRA_ROOM_NO");
        callId = getIntent().getStringExtra("EXTRA_CALL_CALL_ID");
        nickname = getIntent().getStringExtra("EXTRA_CALL_NICKNAME");
        portrait = getIntent().getStringExtra("EXTRA_CALL_PORTRAIT");
        password = getIntent().getStringExtra("EXTRA_CALL_PASSWORD");
        // A missing extra falls back to 0, which is TYPE_MEETING.
        int callingType = getIntent().getIntExtra("EXTRA_CALLING_TYPE", 0);
        // Status Waiting, with this account's identity and the invite details; null strings are
        // mapped to empty ones for the builder.
        waitingAccount = Register.WaitingAccount.newBuilder()
                .setId(EzmHelper.getInstance().getAccountData().account.id)
                .setNickname(EzmSDK.getEzmListener().requestUsername())
                .setPortrait(EzmSDK.getEzmListener().requestAvatar())
                .setStatus(Register.InviteStatus.Waiting)
                .setRoomNo(roomNo != null ? roomNo : "")
                .setCallId(callId != null ? callId : "")
                .setRoomPwd(password != null ? password : "")
                .setCallType(callingType)
                .build();
        // 上报等待状态
        VcsServer.getInstance().accountStatusUpdate(waitingAccount);

        ivAvatar.setText(nickname);
        // Without a portrait URL only the nickname text is set on the avatar view; with one, Glide
        // loads the image into it.
        if (!TextUtils.isEmpty(portrait)) {
            Glide.with(this).load(portrait).into(ivAvatar);
        }
        tvName.setText(nickname);
        // Meeting and conference types show the same texts. An unknown type leaves the layout's
        // default title and tip.
        switch (callingType) {
            case TYPE_MEETING:
                tvCallInTitle.setText(R.string.ys_mt_room_call_title_meeting);
                tvTip.setText(R.string.ys_mt_room_call_with_title);
                break;
            case TYPE_AUDIO:
                tvCallInTitle.setText(R.string.ys_mt_room_call_title_audio);
                tvTip.setText(R.string.ys_mt_room_call_audio_without_title);
                break;
            case TYPE_VIDEO:
                tvCallInTitle.setText(R.string.ys_mt_room_call_title_video);
                tvTip.setText(R.string.ys_mt_room_call_without_title);
                setupCameraPreview(); // 播放本地摄像头预览
                break;
            case TYPE_CONFERENCE:
                tvCallInTitle.setText(R.string.ys_mt_room_call_title_meeting);
                tvTip.setText(R.string.ys_mt_room_call_with_title);
                break;
        }
        // 等待状态设置65秒超时
        startTimeoutTimer();
    }

    /**
     * Fires once after 65 seconds and is delivered on the main thread. It tells the caller the
     * invite timed out by sending Timeout status, then closes the screen. The disposable is
     * captured in onSubscribe so cancelTimeout can stop the timer when the call ends another way
     * first.
     */
    private void startTimeoutTimer() {
        Observable.timer(65, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeoutDisposable = d;
                    }

                    @Override
                    public void onNext(Long o) {
                        // 通知主调方呼叫超时
                        VcsServer.getInstance().accountStatusUpdate(waitingAccount.toBuilder().setStatus(Register.InviteStatus.Timeout).build());
                        exitCall();
                    }
                });
    }

    /**
     * Asks for the camera permission with request code 400. onRequestPermissionsResult forwards
     * the answer to this helper.
     */
    private void setupCameraPreview() {
        permissionHelper = new PermissionHelper(this, new String[]{"android.permission.CAMERA"}, 400);
        permissionHelper.requestPermissionsWithRationale(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The preview goes in at index 0, behind flRoot's other children, and only if
                // child 0 is not already a preview, so a repeated grant does not stack a second
                // surface.
                if (!(flRoot.getChildAt(0) instanceof CameraSurfaceView)) {
                    CameraSurfaceView cameraSurfaceView = new CameraSurfaceView(CallInActivity.this);
                    flRoot.addView(cameraSurfaceView,0);
                }
            }

            @Override
            public void onDeniedFinished() {
                // On final denial the screen stays open without a preview, and a dialog points to
                // the camera settings.
                PermissionDialog.Companion.showCameraSettings(CallInActivity.this);
            }
        });
    }

    /**
     * 收到广播，是对呼叫者状态变更的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtOnWaitingUpdate event) {
        // Events for another room or another account, or any event reaching a screen that is
        // already finishing, are ignored.
        if (!isFinishing() && !isDestroyed() && TextUtils.equals(event.waitingAccount.getRoomNo(), roomNo) && TextUtils.equals(event.waitingAccount.getId(), EzmHelper.getInstance().getAccountData().account.id)) {
            LG.logInfo("CallInActivity===被呼收到广播===roomNo:" + event.waitingAccount.getRoomNo() + " nickname:" + event.waitingAccount.getNickname() + " status:" + event.waitingAccount.getStatus() + " callId:" + event.waitingAccount.getCallId());
            // Waiting, Busy and Accepted leave the screen as it is. Timeout closes it without a
            // toast. Canceled, Rejected and Error each stop the timer, show their own toast,
            // unbind the float service and finish.
            switch (event.waitingAccount.getStatus()) {
                case Waiting: // 响铃等待
                    break;
                case Timeout: // 超时，关闭界面
                    cancelTimeout();
                    exitCall();
                    break;
                case Busy: // 忙线
                    break;
                case Canceled: // 已取消
                    cancelTimeout();
                    showToast(R.string.ys_mt_room_call_toast_canceled);
                    unbindHangOnService();
                    finish();
                    break;
                case Accepted: // 已接听
                    break;
                case Rejected: // 已拒绝
                    cancelTimeout();
                    showToast(R.string.ys_mt_room_call_toast_rejected);
                    unbindHangOnService();
                    finish();
                    break;
                case Error: // 呼叫失败
                    cancelTimeout();
                    showToast(R.string.ys_mt_room_call_toast_error);
                    unbindHangOnService();
                    finish();
                    break;
            }
        }
    }

    /**
     * 会议超时，退出
     */
    private void exitCall() {
        // Shared by the local timer and the remote Timeout event; the float service binding is
        // dropped before finishing.
        unbindHangOnService();
        finish();
    }

    /**
     * 接受的入会失败消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtEnterFailedEvent event) {
        // A failed room entry only finishes the screen; the float service binding is released
        // later in onDestroy.
        finish();
    }

    /**
     * 退出房间消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtExitRoomEvent event) {
        unbindHangOnService();
        finish();
    }

    /**
     * 忽略等待广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtOnWaitingBroadcast event) {
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper exists only once setupCameraPreview has run, which happens only for video
        // calls, so other calls skip the forwarding.
        if(permissionHelper!=null){
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Created with this activity and handed to the service each time it connects.
     */
    private HangOnCloseListener hangOnCloseListener = new HangOnCloseListener(this);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service's binder is cast to HangOnBinder and kept until disconnect, so the
            // listener can be cleared then.
            hangOnBinder = (HangOnService.HangOnBinder) service;
            hangOnBinder.setCloseListener(hangOnCloseListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (null != hangOnBinder) {
                hangOnBinder.setCloseListener(null);
                hangOnBinder = null;
            }
        }
    };

    @OnClick({R2.id.llHangUp, R2.id.llVideoIn, R2.id.llAudioIn, R2.id.ivScale})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llHangUp) {
            // isEntering guards all three call actions: once hang-up, video answer or audio answer
            // starts, further taps on any of them return at once. Hang-up never clears it, because
            // the screen is closing.
            if (isEntering) return;
            isEntering = true;

            // The caller is told the invite was rejected before AirActivity opens and this task is
            // removed.
            VcsServer.getInstance().accountStatusUpdate(waitingAccount.toBuilder().setStatus(Register.InviteStatus.Rejected).build());
            AirActivity.launchFromApplication();
            finishAndRemove();
        } else if (view.getId() == R.id.llVideoIn) {
            if (isEntering) return;
            isEntering = true;

            showWaitingDialog();
            // Set before joining; onError does not reset it.
            RoomPresenterUtil.pendingCallId = callId;
            // Video answer joins with the sixth argument true. On error the dialog closes and
            // isEntering is cleared so the user can tap again. On success Accepted is reported and
            // the task is removed.
            EnterRoomUtil.joinRoom(this, roomNo, password, null, true, true, true, null, null, new EzmCallback() {
                @Override
                public void onError(String code, String msg) {
                    dismissWaitingDialog();
                    isEntering = false;
                }

                @Override
                public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targetIds) {
                    VcsServer.getInstance().accountStatusUpdate(waitingAccount.toBuilder().setStatus(Register.InviteStatus.Accepted).build());
                    dismissWaitingDialog();
                    finishAndRemove();
                }
            });

        } else if (view.getId() == R.id.llAudioIn) {
            if (isEntering) return;
            isEntering = true;

            showWaitingDialog();
            RoomPresenterUtil.pendingCallId = callId;
            // Same as the video answer, except that the sixth argument is false.
            EnterRoomUtil.joinRoom(this, roomNo, password, null, true, false, true, null, null, new EzmCallback() {
                @Override
                public void onError(String code, String msg) {
                    dismissWaitingDialog();
                    isEntering = false;
                }

                @Override
                public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targetIds) {
                    VcsServer.getInstance().accountStatusUpdate(waitingAccount.toBuilder().setStatus(Register.InviteStatus.Accepted).build());
                    dismissWaitingDialog();
                    finishAndRemove();
                }
            });
        } else if (view.getId() == R.id.ivScale) {
            minimizeToFloat();
        }
    }

    /**
     * Set by the first accepted call action, and reset only when a join fails.
     */
    private boolean isEntering;

    /*** 最小化到浮窗 */
    private void minimizeToFloat() {
        // If overlay permission is already granted, the float service starts at once. Otherwise it
        // starts only when the requested permission is granted; a denial leaves the screen as it
        // is.
        if (PermissionUtil.getInstance().canDrawOverlays(this)) {
            //具有浮窗权限
            startHangOnService();
        } else {
            // 申请权限，回调结果
            PermissionUtil.getInstance().requestOverlayPermission(this, new PermissionUtil.PermissionCallBack() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        // 权限申请通过,开启浮窗服务
                        startHangOnService();
                    }
                }
            });
        }
    }

    /*** 开启悬浮窗服务 */
    private void startHangOnService() {
        // The intent is reused across minimizes and doubles as the bound flag. BIND_AUTO_CREATE
        // creates the service if needed, and moveTaskToBack(true) moves the whole task back even
        // when this is not its root activity.
        if (null == hangOnIntent) {
            hangOnIntent = new Intent(CallInActivity.this, HangOnService.class);
        }
        // 绑定服务
        bindService(hangOnIntent, serviceConnection, BIND_AUTO_CREATE);
        // 把当前界面移到后台
        moveTaskToBack(true);
    }

    public void unbindHangOnService() {
        try {
            // Unbinds only while the intent is set, then clears it. Repeated calls from onResume,
            // the closing paths and onDestroy therefore do nothing.
            if (null != hangOnIntent) {
                unbindService(serviceConnection);

                hangOnIntent = null;
            }
        } catch (Exception e) {
            // Failures are only logged, so the closing paths that call this still go on to finish.
            LG.logInfo("stopPInP===" + e.getMessage());
        }
    }

    private boolean isStarted = false;

    @Override
    protected void onStart() {
        super.onStart();
        isStarted = true;
        // The player is created once and reused. The incoming-call sound starts each time the
        // screen becomes visible and is stopped in onStop, so it is silent while the task is in
        // the back.
        if(mediaPlayer == null ){
            mediaPlayer = new MediaPlayerUtil();
        }
        mediaPlayer.playVoice(this, R.raw.ezm_audio_call_in, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
        if (mediaPlayer != null) {
            mediaPlayer.stopVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the floating window drops the service binding. Because this also clears
        // hangOnIntent, the next minimize binds afresh.
        unbindHangOnService(); // 回到前台时解绑悬浮窗服务
    }

    private void cancelTimeout() {
        // Does nothing when the timer was never started or is already disposed, so every exit path
        // can call it.
        if (null != timeoutDisposable && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // Back clears the base class's top-activity record, opens AirActivity and removes this
        // task.
        YsBaseActivity.TOP_ACTIVITY = null;
        AirActivity.launchFromApplication();
        finishAndRemove();
    }

    private void finishAndRemove() {
        // finishAndRemoveTask exists from API 21 and also drops the task from the recent-tasks
        // list; older versions only finish the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        LG.logInfo("CallInActivity===============onDestroy");
        // Clearing the static room number means a later invite for the same room is no longer
        // taken as a repeat. The timer and the service binding are released here too, in case no
        // earlier path did so.
        callingRoomNo = null;
        cancelTimeout();
        unbindHangOnService();
        super.onDestroy();
    }
}
