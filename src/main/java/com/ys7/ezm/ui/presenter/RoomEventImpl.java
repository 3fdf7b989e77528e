/*
 * Receives the conferencing SDK's RoomEvent callbacks and turns them into changes on a
 * RoomPresenter, its views, and EventBus events. Most callbacks first fetch the presenter, return
 * if it has been collected, and then post the UI work with runOnUiThread. Member state is shared
 * through the presenter's streamNicknames map and RoomPresenter's static memberList,
 * waitingAccounts, handUpAccounts and chatMessages, all of which are read and written from both
 * the callback thread and the UI thread. Enter and exit notifications are held in a short
 * DelayQueue before they are handled. A non-zero onEnter code opens a reconnect dialog, which
 * re-enters through MeetingApi and then calls roomClient.reconnect. A failed attempt opens a
 * failure dialog, and a later onEnter(0) closes either dialog.
 */
package com.ys7.ezm.ui.presenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.RoomEvent;
import com.pellalio.vcs.RoomServer;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.entity.MtRecvInfo;
import com.ys7.ezm.entity.MtRecvInfoList;
import com.ys7.ezm.entity.MtSendInfo;
import com.ys7.ezm.event.MtAccountNotifyEvent;
import com.ys7.ezm.event.MtHandupEvent;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtMemberExitEvent;
import com.ys7.ezm.event.MtRoomAudioEvent;
import com.ys7.ezm.event.MtRoomLockEvent;
import com.ys7.ezm.event.MtShareEvent;
import com.ys7.ezm.event.MtSwitchWaterMarkEvent;
import com.ys7.ezm.event.MtUpdateCallingEvent;
import com.ys7.ezm.event.RoomMuteEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.strategy.RoomController;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.util.JSONUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.ReflectionUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the presenter only through a WeakReference, so this listener does not keep the presenter
 * reachable. Every callback returns early once the reference has been cleared.
 */
public class RoomEventImpl implements RoomEvent {

    private WeakReference<RoomPresenter> presenterRef;

    /**
     * Each onNotifyEnter or onNotifyExit call adds one element and then takes one, so its thread
     * blocks until the head element's 20 ms delay has passed. take returns the element that
     * expires first, which under concurrent calls can be one that another call added.
     */
    private DelayQueue<DelayedElement> enterQueue;
    private DelayQueue<DelayedElement> exitQueue;

    /**
     * At most one reconnect dialog and one failure dialog exist at a time. Each field is set back
     * to null by its dialog's dismiss listener. A repeated show call while a dialog is visible
     * only replaces that dialog's message.
     */
    private EZDialog reconnectDialog;
    private EZDialog reconnectFailDialog;
    /**
     * Time of the first handled enter notification, set once per instance. Join and leave toasts
     * appear only for notifications that arrive more than 2000 ms after it.
     */
    private long firstEnterTime;

    /**
     * Last upload level announced for the sole remote member in onNotifyAccount. This is separate
     * from presenter.bitrateLevel, which onXBitrate uses for our own sending level.
     */
    private int bitrateLevel;

    /**
     * Per-stream count of source-type-4 frames that onFrame has dropped while nothing is shared. A
     * null entry means the count has not started.
     */
    private SparseArray<Integer> frameCountByStream = new SparseArray<>();

    public RoomEventImpl(RoomPresenter presenter) {
        presenterRef = new WeakReference<>(presenter);
        enterQueue = new DelayQueue<>();
        exitQueue = new DelayQueue<>();
    }

    @Override
    public void onEnter(final int code) {
        LG.logInfo("onEnter========我进入房间" + code);
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }

        if (code == 5) {
            // onNotifyEnd posts its own work to the UI thread, so it is called directly from here.
            onNotifyEnd(presenter.roomData.room.no);

        } else if (code != 0) {
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showReconnectDialog(code);
                }
            });
        } else {
            // Putting our own stream into streamNicknames makes onNotifyAccount treat our stream
            // as known instead of forwarding it to onNotifyEnter.
            presenter.streamNicknames.put(presenter.myAccount.getStreamId(), presenter.myAccount.getNickname());
            RoomPresenter.waitingAccounts.put(presenter.myAccount.getId(), presenter.myAccount);
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialogs();
                }
            });
        }
    }

    @Override
    public void onExit(int code) {
        // Only logs; exit cleanup is done by onNotifyEnd, onNotifyKickOut and the reconnect
        // dialogs.
        LG.logInfo("onExit========我退出房间" + code);
    }

    @Override
    public void onNotifyRoom(final Models.Room room) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 水印开关
                if (room.getWatermark() != presenter.waterMarkEnabled) {
                    // The cached value is updated first, so the event posted below carries the new
                    // setting.
                    presenter.waterMarkEnabled = room.getWatermark();
                    presenter.updateWaterMark();

                    EventBus.getDefault().post(new MtSwitchWaterMarkEvent(presenter.waterMarkEnabled));
                    LG.logInfo("onNotifyRoom====[水印]mWaterMarkOn:" + presenter.waterMarkEnabled);
                }

                // Captured before sharerId is overwritten below. It records whether we were the
                // sharer before this update, and it is the value passed to onShareNone.
                final boolean flag = TextUtils.equals(presenter.sharerId, presenter.myAccount.getId());
                LG.logInfo("onNotifyRoom====SharingType:" + room.getSharingType());
                // sharerId names the sharing account only while a share is active, and is null
                // otherwise.
                if (room.getSharingType() != Models.SharingType.ST_None) {
                    presenter.sharerId = room.getSharingAccId();
                } else {
                    presenter.sharerId = null;
                }

                // shareStopped is cleared only once the room reports no share. Until then, every
                // room notification made while a share is active calls resumeVideoPausedByApp again.
                if (room.getSharingType() == Models.SharingType.ST_None) {
                    presenter.shareStopped = false;
                }

                // 强制停止共享
                if (presenter.shareStopped) {
                    LG.logInfo("isForceStopShare===works===" + room.getSharingType());
                    presenter.resumeVideoPausedByApp();
                }

                // 共享的流ID，解析失败时为0
                int streamId = 0;
                // A sharing number that does not parse as an int leaves streamId at 0.
                try {
                    streamId = Integer.parseInt(room.getSharingSdkno());
                } catch (Exception e) {
                    // ignore
                }
                // The share block runs when the type changes, or when a stream was already cached
                // and the new one differs. Example: cached ST_Desktop with sharingStreamId 12 and
                // a new ST_Desktop notification carrying "15" runs the block. With sharingStreamId
                // 0, a stream change alone never does.
                if (presenter.sharingType != room.getSharingType() || (presenter.sharingStreamId > 0 && presenter.sharingStreamId != streamId)) {
                    if (presenter.monitorDialog != null) {
                        // Unlike flag, this sharer test uses the sharerId that has just been
                        // updated.
                        presenter.monitorDialog.showSharingType(room.getSharingType(), TextUtils.equals(presenter.sharerId, presenter.myAccount.getId()));
                    }

                    // 分享
                    EventBus.getDefault().post(new MtShareEvent(room.getSharingType() == Models.SharingType.ST_None ? null : presenter.sharerId));

                    // The nickname is cleared, then found by a linear scan under the memberList
                    // lock. It stays null when no member's id matches the sharing account.
                    presenter.sharerNickname = null;
                    synchronized (RoomPresenter.memberList) {
                        for (Models.Account account : RoomPresenter.memberList) {
                            if (!TextUtils.equals(account.getId(), room.getSharingAccId())) {
                                continue;
                            }
                            presenter.sharerNickname = account.getNickname();
                            break;
                        }
                    }

                    LG.logInfo("onNotifyRoom====[接收到共享状态]==="
                            + room.getSharingType()
                            + " 共享人:"
                            + presenter.sharerNickname
                            + " streamId:"
                            + room.getSharingSdkno()
                            + " shareStreamId:" + streamId);
                    // Cached before the switch, so the mode handlers and the later checks in this
                    // block see the new type.
                    presenter.sharingType = room.getSharingType();

                    switch (room.getSharingType()) {
                        case ST_Picture:
                            presenter.onShareModePicture(room);
                            break;
                        case ST_Desktop:
                        case ST_Desktop_Picture:
                            presenter.onShareModeDesktop(room, streamId);
                            break;
                        case ST_WhiteBoard:
                            presenter.onShareModeWhiteboard();
                            break;
                        case ST_None:
                            // flag tells onShareNone whether we were the sharer before this
                            // notification.
                            presenter.onShareNone(flag, false);
                            break;
                        default:
                            break;
                    }

                    // When the room strategy does not allow multi-stream sharing, our own active
                    // camera is closed as soon as any share starts.
                    if (!RoomController.getInstance().getRoomStrategy().enableMultiStreamSharing()) {
                        if (presenter.sharingType != Models.SharingType.ST_None && presenter.myAccount.getVideoState() == Models.DeviceState.DS_Active) {
                            //开始共享时关闭自己
                            presenter.setVideoState(Models.DeviceState.DS_Closed);
                        }
                    }

                    // 共享时关闭开启视频的请求框
                    if (presenter.sharingType != Models.SharingType.ST_None && presenter.secondDialog != null && presenter.secondDialog.isShowing()) {
                        presenter.secondDialog.dismiss();
                    }

                    // 停止手机录屏
                    if (presenter.sharingStreamId != 0
                            && presenter.sharingStreamId != presenter.myAccount.getStreamId()
                            && presenter.roomClient.isBusyRecording()) {
                        presenter.onShareConflict("onNotifyRoom===共享冲突，停止自己的录屏");
                    }

                    // 根据共享人更新画中画显示方式
                    if (presenter.pipBinder != null) {
                        // The second argument is true when the screen account is the one sharing,
                        // and the third reflects whether an outgoing call is in progress.
                        presenter.pipBinder.updateParticipantView(presenter.screenAccount, presenter.sharingStreamId == presenter.screenAccount.getStreamId(), presenter.callOutView.isCalling());
                    }
                } else if (room.getSharingType() != Models.SharingType.ST_None) {
                    LG.logInfo("onNotifyRoom===already sharing,已经在共享");
                }

                // When self-unmuting becomes allowed while our hand is raised (HUS_LiftTheBan),
                // the hand is lowered both on the server and locally before the audio event is
                // posted.
                if (presenter.relieveState != room.getRelieveAstate()) {
                    presenter.relieveState = room.getRelieveAstate();
                    if (room.getRelieveAstate() == Models.RelieveAstate.RelieveAstate_Active
                            && presenter.myAccount.getHus() == Models.HandUpStatus.HUS_LiftTheBan) {
                        // 允许自行解除静音后，举手重置为取消状态
                        LG.logInfo("onNotifyRoom===handUp===HUS_None");
                        presenter.roomClient.handUp(Models.HandUpStatus.HUS_None);
                        RoomPresenterUtil.setHandUpStatus(presenter.myAccount, Models.HandUpStatus.HUS_None);
                    }
                    EventBus.getDefault().post(new MtRoomAudioEvent(presenter.relieveState == Models.RelieveAstate.RelieveAstate_Active));
                    LG.logInfo("onNotifyRoom====[允许成员自行解除静音]mRoomRelieveAstate:" + presenter.relieveState);
                }

                // meetingFlag mirrors the room's locked state, and every change shows the locked
                // or unlocked toast.
                if (presenter.meetingFlag != room.getLocked()) {
                    presenter.meetingFlag = room.getLocked();
                    presenter.view.showToast(presenter.meetingFlag ? R.string.ys_mt_room_locked : R.string.ys_mt_room_unlock);
                    EventBus.getDefault().post(new MtRoomLockEvent(presenter.meetingFlag));
                    LG.logInfo("onNotifyRoom====[会议锁定]isRoomLocked:" + presenter.meetingFlag);
                }

                // The mute mode is compared and cached as its enum number, and RoomMuteEvent
                // carries that number.
                if (presenter.muteMode != room.getMute().getNumber()) {
                    presenter.muteMode = room.getMute().getNumber();
                    EventBus.getDefault().post(new RoomMuteEvent(presenter.muteMode));
                    LG.logInfo("onNotifyRoom====[成员入会时静音]mMuteMode:" + presenter.muteMode);
                }
            }
        });
    }

    @Override
    public void onNotifyAccount(final Models.Account account) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        boolean enter = presenter.streamNicknames.get(account.getStreamId()) != null;
        if (!enter) {
            // 未登记的成员按进入处理
            LG.logError("onNotifyEnter========from onNotifyAccount");
            onNotifyEnter(account);
            return;
        }

        LG.logInfo("onNotifyAccount===" + account.getNickname() + " astate:" + account.getAudioState() + " vstate:" + account.getVideoState() + " role:" + account.getRole() + " hus:" + account.getHus());
        // This comparison must run before the put below, which overwrites the stored nickname.
        if (!TextUtils.equals(presenter.streamNicknames.get(account.getStreamId()), account.getNickname())) {
            RoomPresenterUtil.updateChatNickname(RoomPresenter.chatMessages, account, presenter.inputView);
        }

        presenter.streamNicknames.put(account.getStreamId(), account.getNickname());

        EventBus.getDefault().post(new MtAccountNotifyEvent(account));

        // Visible accounts are redrawn on the UI thread. Any other account replaces the memberList
        // entry with the same stream id under the list lock, and nothing is added when no entry
        // matches.
        if (presenter.isVisibleAccount(account)) {
            // 刷新视图
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.updateAccount(account);
                }
            });
        } else {
            // 同步成员队列
            synchronized (RoomPresenter.memberList) {
                int index = -1;
                for (int i = 0; i < RoomPresenter.memberList.size(); i++) {
                    if (RoomPresenter.memberList.get(i).getStreamId() == account.getStreamId()) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    RoomPresenter.memberList.set(index, account);
                }
            }
        }

        // 主持人同步举手队列
        if (presenter.isHostOrUnionHost()) {
            // A change is detected by comparing the map size before and after. Example: two raised
            // hands and one is lowered, so the size goes from 2 to 1, the event is posted and the
            // count shows 1. A repeat raise for a stream already in the map keeps the size, so
            // nothing is posted.
            final int oldValue = RoomPresenter.handUpAccounts.size();
            if (account.getHus() == Models.HandUpStatus.HUS_LiftTheBan) {
                RoomPresenter.handUpAccounts.put(account.getStreamId(), account);
            } else {
                RoomPresenter.handUpAccounts.remove(account.getStreamId());
            }
            final int newValue = RoomPresenter.handUpAccounts.size();
            if (newValue != oldValue) {
                EventBus.getDefault().post(new MtHandupEvent());
                presenter.view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.view.showHandUpCount(newValue);
                    }
                });
            }
        }

        // Applies only when exactly one remote member is in the room and this notification is for
        // that member. Levels -1, -2 and -3 map to the mid, bad and very-bad toasts. Any other
        // level updates the cache without a toast.
        if (RoomPresenter.memberList.size() == 1 && RoomPresenter.memberList.get(0).getStreamId() == account.getStreamId()) {
            if (bitrateLevel != account.getUpLevel()) {
                // 推流码率告知
                presenter.view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bitrateLevel = account.getUpLevel();
                        switch (bitrateLevel) {
                            case -1:
                                presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_mid_b);
                                break;
                            case -2:
                                presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_bad_b);
                                break;
                            case -3:
                                presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_very_bad_b);
                        }

                    }
                });
            }
        }
        // For the sharing stream, looks for the stream entry whose id equals sharingMask and shows
        // its figures in the monitor dialog. A width or height of 0 falls back to the last frame
        // size stored by onFrame. The method returns after the first match.
        if (account.getStreamId() == presenter.sharingStreamId && presenter.monitorDialog != null) {
            for (final Models.StreamOrBuilder builder : account.getStreamsOrBuilderList()) {
                if (builder.getId() != presenter.sharingMask) {
                    continue;
                }
                final int width = builder.getWidth() == 0 ? presenter.defaultWidth : builder.getWidth();
                final int height = builder.getHeight() == 0 ? presenter.defaultHeight : builder.getHeight();
                presenter.view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.monitorDialog.showVideoInfo(presenter.roomClient.getRecvSharingFps(), builder.getBitrate(), width, height);
                    }
                });
                return;
            }
        }
    }

    @Override
    public void onNotifyKickOut(final String reason) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        LG.logInfo("onNotifyKickOut========" + reason);
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 停止录屏
                if (presenter.sharingStreamId == presenter.myAccount.getStreamId()) {
                    presenter.stopScreenRecording();
                }

                EzmSDK.getEzmListener().onKickOut();

                // 全部恢复默认
                presenter.release(false, "onNotifyKickOut" + reason);
            }
        });

    }

    // 延迟20毫秒出队的成员元素
    private static class DelayedElement implements Delayed {
        private static final long DELAY_MS = 20;
        private Models.Account account;
        private long expireTime;

        public DelayedElement(Models.Account account) {
            this.account = account;
            this.expireTime = System.currentTimeMillis() + DELAY_MS;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            long delay = this.expireTime - System.currentTimeMillis();
            return unit.convert(delay, TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed o) {
            // Orders by remaining delay, earliest first. Example: 5 ms left against 12 ms left
            // gives -7, so the first element sorts ahead.
            return (int) (this.getDelay(TimeUnit.MILLISECONDS) - o.getDelay(TimeUnit.MILLISECONDS));
        }
    }

    @Override
    public void onNotifyEnter(Models.Account account) {
        enterQueue.add(new DelayedElement(account));
        Models.Account targetAccount = null;
        try {
            targetAccount = enterQueue.take().account;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (targetAccount == null) {
            return;
        }
        // Set before the presenter check, so even a notification that is dropped afterwards starts
        // the 2000 ms quiet period.
        if (firstEnterTime == 0) {
            firstEnterTime = System.currentTimeMillis();
        }
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        final int streamId = targetAccount.getStreamId();
        // An account with stream id 0 is ignored and is not registered.
        if (streamId == 0) {
            LG.logInfo("onNotifyEnter========有人进入了房间(return StreamId==0):" + targetAccount.getNickname());
            return;
        }

        // 自己
        if (streamId == presenter.myAccount.getStreamId()) {
            LG.logInfo("onNotifyEnter========return myaccount");
            return;
        }

        if (presenter.streamNicknames.get(streamId) != null) {
            // 已存在则按信息更新处理
            LG.logInfo("onNotifyEnter========已存在:" + streamId + "===" + targetAccount.getNickname());
            onNotifyAccount(targetAccount);
            return;
        }

        // Example: with the first enter at time t, a member entering at t+1500 gets no toast,
        // while one entering at t+2500 does, provided memberToastEnabled is set.
        if (presenter.memberToastEnabled && System.currentTimeMillis() - firstEnterTime > 2000) {
            final Models.Account captured = targetAccount;
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.view.showToast(String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_toast_join_format), captured.getNickname()));
                }
            });
        }

        // Registration happens on the callback thread before any UI work is posted, so a following
        // onNotifyAccount for this stream already treats it as known.
        presenter.streamNicknames.put(streamId, targetAccount.getNickname());

        RoomPresenter.waitingAccounts.put(targetAccount.getId(), targetAccount);
        RoomPresenter.memberList.add(targetAccount);
        // The logged total adds 1 for ourselves, who are not in memberList.
        LG.logInfo("onNotifyEnter========有人进入了房间:" + streamId + "===" + targetAccount.getNickname() + " 房间总人数:" + (RoomPresenter.memberList.size() + 1));

        // count is captured now, and each runnable shows count + 1, counting ourselves, as of this
        // enter.
        final int count = RoomPresenter.memberList.size();

        // The first remote member shows the group view, ends the outgoing-call UI and its timer,
        // and marks our invite accepted. Up to three members redraw the whole grid with
        // updateAccounts. Beyond three, only the new tile is added through notifyEnter. The
        // low-stream request is forced for the first member, and afterwards only for the member
        // who is sharing.
        if (count == 1) {
            final Models.Account captured = targetAccount;
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.groupView.show();

                    if (presenter.isCallMode()) {
                        // 拨打界面
                        presenter.view.onCallConnected();
                        presenter.callOutView.hideCallOut();
                    }

                    // 设置用户信息到view
                    presenter.groupView.updateAccounts(RoomPresenter.memberList);

                    presenter.requestLowStreamForced(captured);

                    // 房间人数状态更新
                    presenter.view.updateMemberCount(count + 1);

                    // 通知界面显示人员变化
                    MtMemberEnterEvent enterEvent = new MtMemberEnterEvent(captured);
                    presenter.inputView.onMemberEnter(enterEvent);
                    EventBus.getDefault().post(enterEvent);

                    presenter.updateSelfCallStatus(Register.InviteStatus.Accepted);

                    // 取消定时器
                    presenter.cancelCallTimer();
                }
            });
        } else if (count <= 3) {
            final Models.Account captured = targetAccount;
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // 设置用户信息到view
                    presenter.groupView.updateAccounts(RoomPresenter.memberList);

                    // 共享人的视图
                    if (presenter.sharingStreamId > 0 && presenter.sharingStreamId == captured.getStreamId()) {
                        presenter.requestLowStreamForced(captured);
                    }

                    // 移动自己
                    presenter.groupView.updatePageButtons();

                    // 房间人数状态更新
                    presenter.view.updateMemberCount(count + 1);

                    // 通知界面显示人员变化
                    MtMemberEnterEvent loginEvent = new MtMemberEnterEvent(captured);
                    presenter.inputView.onMemberEnter(loginEvent);
                    EventBus.getDefault().post(loginEvent);
                }
            });

        } else {
            final Models.Account captured = targetAccount;
            presenter.view.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // 共享人的视图
                    if (presenter.sharingStreamId > 0 && presenter.sharingStreamId == captured.getStreamId()) {
                        presenter.requestLowStreamForced(captured);
                    }

                    presenter.groupView.notifyEnter(captured);

                    // 移动自己
                    presenter.groupView.updatePageButtons();

                    // 房间人数状态更新
                    presenter.view.updateMemberCount(count + 1);

                    // 通知界面显示人员变化
                    MtMemberEnterEvent loginEvent = new MtMemberEnterEvent(captured);
                    presenter.inputView.onMemberEnter(loginEvent);
                    EventBus.getDefault().post(loginEvent);

                }
            });
        }
    }

    @Override
    public void onNotifyExit(Models.Account account) {
        exitQueue.add(new DelayedElement(account));
        Models.Account targetAccount = null;
        try {
            targetAccount = exitQueue.take().account;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (targetAccount == null) {
            return;
        }
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        LG.logInfo("onNotifyExit========有人离开了房间:" + targetAccount.getStreamId() + "===" + targetAccount.getNickname());
        final Models.Account captured = targetAccount;
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (presenter.memberToastEnabled && System.currentTimeMillis() - firstEnterTime > 2000) {
                    presenter.view.showToast(String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_toast_leave_format), captured.getNickname()));
                }

                presenter.streamNicknames.remove(captured.getStreamId());
                RoomPresenter.waitingAccounts.remove(captured.getId());
                // 合成画面减一
                presenter.groupView.notifyExit(captured);
                // 房间人数状态更新
                presenter.view.updateMemberCount(RoomPresenter.memberList.size() + 1);

                // 通知界面显示人员变化
                MtMemberExitEvent event = new MtMemberExitEvent(captured.getStreamId());
                presenter.inputView.onMemberExit(event);
                EventBus.getDefault().post(event);
                // recvInfos is keyed by the linkid from onRecvInfo, and here it is cleared by
                // stream id.
                presenter.recvInfos.remove(captured.getStreamId());
                if (presenter.monitorDialog != null) {
                    presenter.monitorDialog.removeRecvRow(captured.getStreamId());
                }
                // 从呼叫列表移除
                if (RoomManageActivity.waitingAccounts.remove(captured.getId()) != null) {
                    EventBus.getDefault().post(new MtUpdateCallingEvent());
                }
            }
        });
    }

    @Override
    public void onNotifyBegin(String no) {
        LG.logInfo("onNotifyBegin========会议开始:" + no);
    }

    @Override
    public void onNotifyEnd(final String no) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int meetingType = 0;
                if (presenter.roomData.conf != null) {
                    meetingType = presenter.roomData.conf.type;
                }

                if (!presenter.endingMeeting) {
                    EzmSDK.getEzmListener().onMeetingEnd(meetingType);
                }
                presenter.exitRoom("onNotifyEnd========会议结束:" + no);
            }
        });
    }

    @Override
    public void onFrame(byte[] y, byte[] u, byte[] v, int width, int height, int stride, int streamOrUid, int linkIdOrSourceType, int rotation) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }

        // 无共享时，来源类型为4的流前10帧不渲染
        Integer cachedCount = frameCountByStream.get(streamOrUid);
        // Traced count: the first frame stores 1, and frames carrying counts 1 through 9 increment
        // it, so ten frames are dropped and the eleventh renders. The count then stays at 10, so
        // later frames render. While a share is active, type-4 frames render at once and the count
        // is left untouched.
        if (presenter.sharingStreamId == 0 && linkIdOrSourceType == 4) {
            if(cachedCount == null){
                frameCountByStream.put(streamOrUid, 1);
                return;
            } else if (cachedCount < 10) {
                frameCountByStream.put(streamOrUid, cachedCount + 1);
                return;
            }
        }
        // A frame of another source type clears the stream's count, so the next run of type-4
        // frames is dropped again from the start.
        if(linkIdOrSourceType != 4 && cachedCount != null){
            // 重置计数
            frameCountByStream.put(streamOrUid, null);
        }

        // Records the size of the most recent frame from any stream. onNotifyAccount uses it when
        // a stream reports a width or height of 0.
        presenter.defaultHeight = height;
        presenter.defaultWidth = width;

        // 更新宫格视图
        EzmTextureView textureView = presenter.groupView.getTextureView(streamOrUid);
        if (textureView != null) {
            textureView.updatePixels(width, height, stride);
            textureView.updateYuv(y, u, v, stride, rotation);
        }

        // 更新主屏幕及画中画
        if (presenter.screenAccount != null && presenter.screenAccount.getStreamId() == streamOrUid) {
            presenter.view.getVideoView().updatePixels(width, height, stride);
            presenter.view.getVideoView().updateYuv(y, u, v, stride, rotation);
            if (presenter.pipBinder != null && presenter.pipBinder.getTextureView() != null) {
                presenter.pipBinder.getTextureView().updatePixels(width, height, stride);
                presenter.pipBinder.getTextureView().updateYuv(y, u, v, stride, rotation);
            }
        }
    }

    @Override
    public void onSendInfo(String jsonString) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        try {
            MtSendInfo mtSendInfo = JSONUtil.fromJson(jsonString, MtSendInfo.class);
            final List uploadInfos = mtSendInfo.uploadinfo;
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 监测弱网
                    presenter.checkNetLevel();

                    if (presenter.monitorDialog != null) {
                        presenter.monitorDialog.showSendInfo(uploadInfos);
                    }
                }
            });
        } catch (Exception e) {
            LG.logInfo("onSendInfo解析出错:" + e.getMessage());
        }
    }

    @Override
    public void onRecvInfo(String jsonString) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        try {
            MtRecvInfoList mtRecvInfoList = JSONUtil.fromJson(jsonString, MtRecvInfoList.class);
            List<MtRecvInfo> recvInfos = mtRecvInfoList.recvinfo;
            if (recvInfos != null && recvInfos.size() > 0) {
                for (MtRecvInfo recvInfo : recvInfos) {
                    presenter.recvInfos.put(recvInfo.linkid, recvInfo);
                }
                if (presenter.monitorDialog != null) {
                    presenter.view.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.monitorDialog.showRecvInfo(presenter.recvInfos);
                        }
                    });
                }
            }
        } catch (Exception e) {
            LG.logInfo("onRecvInfo========error:" + e.getMessage());
        }
    }

    @Override
    public void onTestSpeed(String result) {
    }

    @Override
    public void onXBitrate(final int level, final int bitrate) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        if (presenter.bitrateLevel != level) {
            LG.logInfo("onXBitrate========[level(-1：中 -2：差 -3：极差 1000：码率自适应开始工作):" + level + "] [bitrate:" + bitrate + "]");
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (level) {
                        case -1:
                            presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_mid);
                            break;
                        case -2:
                            presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_bad);
                            break;
                        case -3:
                            if (presenter.myAccount.getVideoState() == Models.DeviceState.DS_Active) {
                                presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_very_bad_v);
                                // 关闭摄像头
                                presenter.setVideoState(Models.DeviceState.DS_Closed);
                            } else {
                                presenter.view.showToast(R.string.ys_mt_room_toast_bitrate_level_very_bad);
                            }
                            break;
                        default:
                            break;
                    }

                    presenter.bitrateLevel = level;
                }
            });
        }
        if (presenter.monitorDialog != null) {
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.monitorDialog.setSendLevel(level);
                }
            });
        }
    }

    @Override
    public void onNotifyMyAccount(final RoomServer.MyAccountNotify accountNotify, final boolean fromRoomEnter) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        if (presenter.myAccount == null) {
            return;
        }
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Models.DeviceState newAudioState = accountNotify.getAccount().getAudioState();
                Models.DeviceState newVideoState = accountNotify.getAccount().getVideoState();
                Models.DeviceState oldAudioState = presenter.myAccount.getAudioState();
                Models.DeviceState oldVideoState = presenter.myAccount.getVideoState();
                boolean dataChanged = false;
                LG.logError("onNotifyMyAccount===newAudioState:" + newAudioState + " oldAudioState:" + oldAudioState + " newVideoState:" + newVideoState + " oldVideoState:" + oldVideoState + "===fromRoomEnter:" + fromRoomEnter);
                if (fromRoomEnter) {
                    if (accountNotify.getAccount().hasAudioState() && newAudioState != oldAudioState) {
                        if (newAudioState != Models.DeviceState.DS_Active) {
                            LG.logInfo(presenter.view.getActivity().getString(R.string.ys_mt_room_toast_audio_off_force));
                            presenter.view.showToast(R.string.ys_mt_room_toast_audio_off_force);
                        }
                        presenter.setAudioState(newAudioState);
                    }

                    if (accountNotify.getAccount().hasVideoState() && newVideoState != oldVideoState) {
                        presenter.setVideoState(newVideoState);
                    }
                } else {
                    if (accountNotify.getAccount().hasAudioState()) {
                        if (newAudioState != Models.DeviceState.DS_Active && oldAudioState == Models.DeviceState.DS_Active) {
                            LG.logInfo(presenter.view.getActivity().getString(R.string.ys_mt_room_toast_audio_off_force));
                            presenter.setAudioState(newAudioState);
                            presenter.view.showToast(R.string.ys_mt_room_toast_audio_off_force);
                            dataChanged = true;
                        } else if (newAudioState == Models.DeviceState.DS_Active && oldAudioState != Models.DeviceState.DS_Active) {
                            // 请求打开麦克风
                            if (presenter.firstDialog == null) {
                                LG.logInfo(presenter.view.getActivity().getString(R.string.ys_mt_room_dialog_request_audio_on_title));
                                presenter.firstDialog = new EZDialog.Builder(YsBaseActivity.TOP_ACTIVITY == null ? presenter.view.getActivity() : YsBaseActivity.TOP_ACTIVITY)
                                        .setTitle(R.string.ys_mt_room_dialog_request_audio_on_title)
                                        .setNegativeButton(R.string.ys_mt_room_dialog_request_audio_on_btn_neg, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (ContextCompat.checkSelfPermission(presenter.view.getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                                    LG.logInfo("解除静音，请求权限");
                                                    presenter.view.requestAudioPermission();
                                                } else {
                                                    LG.logInfo("解除静音，已开启麦克风");
                                                    presenter.setAudioState(Models.DeviceState.DS_Active);
                                                    presenter.view.showToast(R.string.ys_mt_room_toast_audio_on);
                                                    EventBus.getDefault().post(new MtAccountNotifyEvent(presenter.myAccount));
                                                }
                                            }
                                        })
                                        .setPositiveButton(R.string.ys_mt_room_dialog_request_audio_on_btn_pos, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The positive button keeps the microphone muted.
                                                LG.logInfo("保持静音");
                                            }
                                        })
                                        .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                presenter.firstDialog = null;
                                            }
                                        })
                                        .create();
                            }
                            if (!presenter.firstDialog.isShowing()) {
                                presenter.firstDialog.show();
                            }
                            dataChanged = true;
                        }
                    }

                    if (accountNotify.getAccount().hasVideoState()) {
                        if (newVideoState != Models.DeviceState.DS_Active && oldVideoState == Models.DeviceState.DS_Active) {
                            LG.logInfo(presenter.view.getActivity().getString(R.string.ys_mt_room_toast_video_off_force));
                            presenter.setVideoState(newVideoState);
                            presenter.view.showToast(R.string.ys_mt_room_toast_video_off_force);
                            dataChanged = true;
                        } else if (newVideoState == Models.DeviceState.DS_Active && oldVideoState != Models.DeviceState.DS_Active) {
                            // 本地视频状态先置为关闭
                            try {
                                // Writes DS_Closed's number into the myAccount field named
                                // videoState_ by reflection before the prompt is shown. A missing
                                // or inaccessible field is only logged.
                                ReflectionUtils.setFieldValue(presenter.myAccount, "videoState_", Models.DeviceState.DS_Closed.getNumber());
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            if (presenter.secondDialog == null) {
                                LG.logInfo(presenter.view.getActivity().getString(R.string.ys_mt_room_dialog_request_video_on_title));
                                presenter.secondDialog = new EZDialog.Builder(YsBaseActivity.TOP_ACTIVITY == null ? presenter.view.getActivity() : YsBaseActivity.TOP_ACTIVITY)
                                        .setTitle(R.string.ys_mt_room_dialog_request_video_on_title)
                                        .setNegativeButton(R.string.ys_mt_room_dialog_request_video_on_btn_neg, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (YsBaseActivity.TOP_ACTIVITY != presenter.view.getActivity()) {
                                                    LG.logInfo("开启视频1");
                                                    presenter.videoPausedByApp = true;
                                                } else if (presenter.myAccount.getVideoState() != Models.DeviceState.DS_Active) {
                                                    LG.logInfo("开启视频2");
                                                    presenter.toggleCamera();
                                                }
                                            }
                                        })
                                        .setPositiveButton(R.string.ys_mt_room_dialog_request_video_on_btn_pos, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                LG.logInfo("保持关闭");
                                                presenter.videoPausedByApp = false;
                                                if (presenter.myAccount.getVideoState() == Models.DeviceState.DS_Active) {
                                                    presenter.toggleCamera();
                                                }
                                            }
                                        })
                                        .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                presenter.secondDialog = null;
                                            }
                                        })
                                        .create();
                            }
                            if (!presenter.secondDialog.isShowing()) {
                                presenter.secondDialog.show();
                            }
                            dataChanged = true;
                        }
                    }
                }

                // 举手状态变化
                if (accountNotify.getAccount().hasHus()) {

                    Models.HandUpStatus oldHandUpStatus = presenter.myAccount.getHus();
                    Models.HandUpStatus newHandUpStatus = accountNotify.getAccount().getHus();
                    if (oldHandUpStatus != newHandUpStatus) {
                        LG.logInfo("我的举手变更===oldHandUpStatus:" + oldHandUpStatus + " newHandUpStatus:" + newHandUpStatus);
                        // The server's hand-up status is sent back through roomClient and then
                        // stored on our own account.
                        presenter.roomClient.handUp(newHandUpStatus);
                        RoomPresenterUtil.setHandUpStatusAndNotify(presenter.myAccount, newHandUpStatus, false);
                        dataChanged = true;
                    }
                }
                if (accountNotify.getAccount().hasRole()) {
                    Models.ConferenceRole oldRole = presenter.myAccount.getRole();
                    Models.ConferenceRole newRole = accountNotify.getAccount().getRole();
                    if (oldRole != newRole) {
                        LG.logInfo("我的角色变更===oldRole:" + oldRole + " newRole:" + newRole);
                        RoomPresenterUtil.setRole(presenter.myAccount, newRole);

                        // isHostOrUnionHost is checked after setRole, so it reflects the new role. A new
                        // host drops its own raised hand and rebuilds the queue from every member
                        // currently showing HUS_LiftTheBan.
                        if (presenter.isHostOrUnionHost()) {
                            // 成为主持人
                            presenter.view.setLeaveText(R.string.ys_mt_room_meeting_end);

                            // 取消举手
                            if (presenter.myAccount.getHus() != Models.HandUpStatus.HUS_None) {
                                presenter.roomClient.handUp(Models.HandUpStatus.HUS_None);
                                RoomPresenterUtil.setHandUpStatusAndNotify(presenter.myAccount, Models.HandUpStatus.HUS_None, false);
                            }
                            // 构建举手列队
                            RoomPresenter.handUpAccounts.clear();
                            for (Models.Account member : RoomPresenter.memberList) {
                                if (member.getHus() != Models.HandUpStatus.HUS_LiftTheBan) {
                                    continue;
                                }
                                RoomPresenter.handUpAccounts.put(member.getStreamId(), member);
                            }
                            presenter.view.showHandUpCount(RoomPresenter.handUpAccounts.size());
                        } else {
                            // 不再是主持人
                            presenter.view.setLeaveText(R.string.ys_mt_room_meeting_leave);
                            // 移除举手队列
                            presenter.view.hideHandUpList();
                            RoomPresenter.handUpAccounts.clear();
                        }
                        // 共享中改变角色
                        if (presenter.sharingType != Models.SharingType.ST_None) {
                            // Sharing controls are enabled only when we are neither a host nor the
                            // current sharer, using the role just set.
                            presenter.setSharingControls(!presenter.isHostOrUnionHost() && !TextUtils.equals(presenter.sharerId, presenter.myAccount.getId()));
                        }
                        dataChanged = true;
                    }
                }
                if (accountNotify.getAccount().hasNickname()) {
                    String oldNickname = presenter.myAccount.getNickname();
                    String newNickname = accountNotify.getAccount().getNickname();
                    // An empty or unchanged nickname is ignored. A new nickname updates the stream
                    // map, our chat entries, our view and the watermark.
                    if (!TextUtils.isEmpty(newNickname) && !TextUtils.equals(newNickname, oldNickname)) {
                        LG.logInfo("修改了昵称===oldNickname:" + oldNickname + " newNickname:" + newNickname);
                        RoomPresenterUtil.setNickname(presenter.myAccount, newNickname);
                        presenter.streamNicknames.put(accountNotify.getAccount().getStreamId(), newNickname);
                        RoomPresenterUtil.updateChatNickname(RoomPresenter.chatMessages, presenter.myAccount, presenter.inputView);
                        presenter.updateAccount(presenter.myAccount);
                        presenter.updateWaterMark();
                        dataChanged = true;
                    }
                }
                if (dataChanged) {
                    EventBus.getDefault().post(new MtAccountNotifyEvent(presenter.myAccount));
                }

                // The picture-in-picture view is refreshed when our own stream is on the main
                // screen.
                if (presenter.myAccount.getStreamId() == presenter.screenAccount.getStreamId() && presenter.pipBinder != null) {
                    // 画中画，根据共享人更新显示
                    presenter.pipBinder.updateParticipantView(presenter.screenAccount, presenter.sharingStreamId == presenter.screenAccount.getStreamId(), presenter.callOutView.isCalling());
                }
            }
        });

    }

    @Override
    public void onRecvStatus(final int when, final int status) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        if (presenter.monitorDialog != null) {
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.monitorDialog.updateRecvLevel(when, status);
                }
            });
        }
    }

    @Override
    public void onNotifyChat(final RoomServer.ChatNotify chatNotify) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        LG.logInfo("接收到聊天消息===chatNotify.getTargetId():" + chatNotify.getTargetId()
                + "\nmsg:" + chatNotify.getMessage());
        if (presenter.chatBinder != null) {
            final ChatBean chatBean = new ChatBean();
            chatBean.accountId = chatNotify.getAccountId();
            chatBean.senderName = chatNotify.getAccountName();
            chatBean.message = chatNotify.getMessage();
            chatBean.isSelf = TextUtils.equals(chatNotify.getAccountId(), EzmHelper.getInstance().getAccountData().account.id);
            chatBean.time = System.currentTimeMillis();
            chatBean.read = false;
            chatBean.targetId = chatNotify.getTargetId();
            RoomPresenter.chatMessages.add(chatBean);
            presenter.view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 有新消息
                    presenter.view.showNewMessageHint();
                    // 存入服务记录聊天消息
                    presenter.chatBinder.notifyReceive(chatBean);
                    // 显示收到的聊天消息
                    presenter.chatView.appendChatMessage(chatBean);
                }
            });
        }
    }

    @Override
    public void onNotifyHandUp(final RoomServer.HandUpNotify handUpNotify) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (handUpNotify.getResult() != 0) {
                    LG.logError("举手===主持人拒绝您的举手申请");
                    presenter.view.showToast(R.string.ys_mt_room_toast_handup_no);
                    RoomPresenterUtil.setHandUpStatus(presenter.myAccount, Models.HandUpStatus.HUS_None);
                } else {
                    LG.logError("举手===主持人同意您的举手申请");
                    presenter.setAudioState(Models.DeviceState.DS_Active);
                    presenter.view.showToast(R.string.ys_mt_room_toast_handup_yes);
                    RoomPresenterUtil.setHandUpStatus(presenter.myAccount, Models.HandUpStatus.HUS_None);
                }
            }
        });
    }

    /**
     * This notification and the two after it are accepted and ignored.
     */
    @Override
    public void onNotifyStreamChanged(RoomServer.StreamNotify streamNotify) {

    }

    @Override
    public void onNotifyPassThough(RoomServer.PassthroughNotify notify) {

    }

    @Override
    public void onNotifyHostCtrlStream(RoomServer.HostCtrlStreamNotify ctrlStreamNotify) {

    }

    /**
     * Every call closes our audio and video first, even when the dialog is already showing, in
     * which case only its message changes to the new code. The dialog is not created for a
     * finishing or destroyed activity. If we are the one sharing, the share is stopped before the
     * dialog appears.
     */
    private void showReconnectDialog(final int code) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }
        presenter.setAudioState(Models.DeviceState.DS_Closed);
        presenter.setVideoState(Models.DeviceState.DS_Closed);

        final String msg = String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_network_require_reconnect), String.valueOf(code));
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.setMessage(msg);
            return;
        }
        if (presenter.view.getActivity() == null || presenter.view.getActivity().isFinishing()) {
            return;
        }
        if (presenter.view.getActivity().isDestroyed()) {
            return;
        }
        LG.logInfo("showReconnectDialog===code:" + code);
        // 自己在共享时停止共享
        if (presenter.sharingStreamId == presenter.myAccount.getStreamId()) {
            presenter.onShareNone(true, true);
        }
        reconnectDialog = new EZDialog.Builder(presenter.view.getActivity())
                .setMessage(msg)
                .setNegativeButton(R.string.ys_mt_room_network_require_reconnect_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LG.buttonLog("showReconnectDialog===leave离开会议");
                        // Leaving uses the dialog message, as logged by LG.buttonLog, as the exit
                        // reason.
                        presenter.exitRoom(LG.buttonLog(msg));
                    }
                })
                .setPositiveButton(R.string.ys_mt_room_network_require_reconnect_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LG.buttonLog("showReconnectDialog===reconnect重新入会");

                        presenter.view.showWaitingDialog();
                        // Re-entry reuses the room number, password, upload id, device id and line
                        // id. Success resets the local room state and then calls
                        // roomClient.reconnect, in that order. A failed response or a network
                        // error shows the failure dialog with the same code.
                        MeetingApi.enterRoom(presenter.roomData.room.no,
                                presenter.roomData.room.password,
                                EzmHelper.getInstance().getDeviceId(),
                                presenter.roomData.upload_id, EzmHelper.getInstance().getLineId(),
                                new YsCallback() {
                                    @Override
                                    public void onNext(Object o) {
                                        // The callback result is cast unchecked to the enter-room
                                        // response type.
                                        handleResponse((BaseResponse<MtEnterRoomResponseData>) o);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        presenter.view.dismissWaitingDialog();
                                        showReconnectFailDialog(code);
                                    }

                                    public void handleResponse(BaseResponse<MtEnterRoomResponseData> response) {
                                        presenter.view.dismissWaitingDialog();
                                        if (!response.succeed()) {
                                            showReconnectFailDialog(code);
                                        } else {
                                            LG.logError("clearMember====showReconnectDialog");
                                            RoomPresenterUtil.resetRoomState(presenter);
                                            presenter.roomClient.reconnect();
                                        }
                                    }
                                });
                    }
                })
                .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reconnectDialog = null;
                    }
                })
                .setCancelable2(false)
                .create();
        reconnectDialog.show();
    }

    /**
     * Called after a successful enter. Each dismiss triggers its dialog's listener, which clears
     * the matching field.
     */
    private void dismissDialogs() {
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.dismiss();
        }

        if (reconnectFailDialog != null && reconnectFailDialog.isShowing()) {
            reconnectFailDialog.dismiss();
        }
    }

    /**
     * Follows the same rules as showReconnectDialog: a visible dialog only gets the new message,
     * and a finishing or destroyed activity gets no dialog. Its only button leaves the room, with
     * the message as the reason.
     */
    private void showReconnectFailDialog(final int code) {
        final RoomPresenter presenter = presenterRef.get();
        if (presenter == null) {
            return;
        }

        final String msg = String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_network_require_reconnect_fail), String.valueOf(code));
        if (reconnectFailDialog != null && reconnectFailDialog.isShowing()) {
            reconnectFailDialog.setMessage(msg);
            return;
        }
        if (presenter.view.getActivity() == null || presenter.view.getActivity().isFinishing()) {
            return;
        }
        if (presenter.view.getActivity().isDestroyed()) {
            return;
        }
        reconnectFailDialog = new EZDialog.Builder(presenter.view.getActivity())
                .setMessage(msg)
                .setPositiveButton(R.string.ezm_known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.exitRoom(LG.buttonLog(msg));
                    }
                })
                .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reconnectFailDialog = null;
                    }
                })
                .setCancelable2(false)
                .create();
        reconnectFailDialog.show();
    }
}
