package com.ys7.ezm.ui.contract;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellalio.vcs.Models;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtAudioModeEvent;
import com.ys7.ezm.event.MtCallStateEvent;
import com.ys7.ezm.event.MtChangeChatNicknameEvent;
import com.ys7.ezm.event.MtChangeHostEvent;
import com.ys7.ezm.event.MtChangeNicknameEvent;
import com.ys7.ezm.event.MtCreateEvent;
import com.ys7.ezm.event.MtExitRoomEvent;
import com.ys7.ezm.event.MtHandDownEvent;
import com.ys7.ezm.event.MtHandupHostCtrlEvent;
import com.ys7.ezm.event.MtHandupRefuseEvent;
import com.ys7.ezm.event.MtHostRoomCtrlEvent;
import com.ys7.ezm.event.MtLanActionEvent;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtMemberExitEvent;
import com.ys7.ezm.event.MtMessageReadEvent;
import com.ys7.ezm.event.MtOnWaitingBroadcast;
import com.ys7.ezm.event.MtOnWaitingUpdate;
import com.ys7.ezm.event.MtRecycleHostEvent;
import com.ys7.ezm.event.MtSetUnionHostEvent;
import com.ys7.ezm.event.MtSwitchMemberToastEvent;
import com.ys7.ezm.event.MtSwitchStimulationEvent;
import com.ys7.ezm.event.MtSwitchWaterMarkEvent;
import com.ys7.ezm.event.MtToTestEvent;
import com.ys7.ezm.event.MtToggleAudioEvent;
import com.ys7.ezm.event.MtToggleSelfAudioEvent;
import com.ys7.ezm.event.MtToggleVideoEvent;
import com.ys7.ezm.event.RoomMuteEvent;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Groups the room view, its presenter and the smaller views the room screen is split into.
 */
public interface RoomContract {

    interface View extends YsBaseView<Presenter> {
        /**
         * Redeclared from YsBaseView with the same Activity return type.
         */
        @Override
        Activity getActivity();
        EzmTextureView getVideoView();
        ImageView getShareImageView();
        TextView getNameTextView();
        void showLoading();
        void setLayoutMode(int mode);
        void showRoomName(String name);
        void resetLayout();
        void setRoomTitle(String title);
        void setTimerSeconds(int seconds);
        void setMicState(boolean enabled);
        void setCameraVisible(boolean visible);
        void setSpeakerVisible(boolean visible);
        void setSignalLevel(int level);
        void setBatteryLevel(int level);
        void showInfo();
        void hideInfo();
        void setHostControlsVisible(boolean visible);
        void setAudioVideoState(boolean micOn, boolean cameraOn);
        void showNotice(String noticeType, String message, boolean isHost);
        void showStatus(String message, boolean isHost);
        void setMuteIconVisible(boolean visible);
        void showAudioMode();
        void hideAudioMode();
        void showIncomingCall(String callerName, int callType, String callId, String status, boolean showReject, String logo);
        void showCallState(String callerName, int state, String callId, String status, boolean showReject);
        void hideControls();
        void showErrorMessage(String message);
        void setLocalVideoVisible(boolean visible);
        void enableAnimation();
        void requestPermissions(PermissionHelper.PermissionCallback callback);
        void setMemberCount(int count);
        void showMemberPanel();
        void setPageNumber(int page);
        void showWaiting();
        void setChatVisible(boolean visible);
        void setTextSize(int size);
        void hideChat();
        void setVolume(int level);
        boolean isSpeakerOn();
        void showRecordingHint();
        void hideRecordingHint();
        void showScreenShareHint();
        void hideScreenShareHint();
        void showEndDialog();
        void dismissAllDialogs();
    }

    interface Presenter extends YsBasePresenter {
        /**
         * The Boolean parameters are boxed, so an implementation must handle null as well as true
         * and false.
         */
        void onEnterRoomResponse(MtEnterRoomResponseData data, String userId, Boolean audioMuted, Boolean videoOff, Boolean muteSpeaker, ArrayList<MtCallTarget> targets);
        /**
         * Each onX method takes one event class. Together they list the events the room presenter
         * reacts to.
         */
        void onRoomCreated(MtCreateEvent event);
        void joinByLink(Uri uri);
        void onChatMessage(ChatBean chatBean);
        void onCallStateChanged(MtCallStateEvent event);
        void onHostChanged(MtChangeHostEvent event);
        void onNicknameChanged(MtChangeNicknameEvent event);
        void onRoomExited(MtExitRoomEvent event);
        void onHandDown(MtHandDownEvent event);
        void onHandupHostControl(MtHandupHostCtrlEvent event);
        void onHandupRefused(MtHandupRefuseEvent event);
        void onHostRoomControl(MtHostRoomCtrlEvent event);
        void onLanAction(MtLanActionEvent event);
        void onMessageRead(MtMessageReadEvent event);
        void onWaitingBroadcast(MtOnWaitingBroadcast event);
        void onWaitingUpdate(MtOnWaitingUpdate event);
        void onHostRecycled(MtRecycleHostEvent event);
        void onUnionHostSet(MtSetUnionHostEvent event);
        void onMemberToastSwitched(MtSwitchMemberToastEvent event);
        void onStimulationSwitched(MtSwitchStimulationEvent event);
        void onWaterMarkSwitched(MtSwitchWaterMarkEvent event);
        void onToTest(MtToTestEvent event);
        void onAudioToggled(MtToggleAudioEvent event);
        void onSelfAudioToggled(MtToggleSelfAudioEvent event);
        void onVideoToggled(MtToggleVideoEvent event);
        void onRoomMuted(RoomMuteEvent event);
        void onAudioModeChanged(MtAudioModeEvent event);
        void setViewMode(int modeType);
        boolean isHost();
        String getRoomId();
        void raiseHand();
        void lowerHand();
        void muteAll();
        void unmuteAll();
        void showMemberList();
        void hideMemberList();
        void openChat();
        void closeChat();
        void startRecording();
        void stopRecording();
        void sendText(String text);
        void startCall();
        void stopCall();
        void reconnect();
        boolean isConnected();
        void startPreview();
        void stopPreview();
        void toggleAudioRoute();
        void showSettings();
        void hideSettings();
        /**
         * Accounts are Models.Account from the com.pellalio.vcs library throughout this contract.
         */
        Models.Account getSelfAccount();
        boolean isSelfMuted();
        void toggleSelfAudio();
        void refreshRoom();
        boolean isVideoOn();
        void switchRoomCamera();
        void setVideoQuality(int quality);
        Models.Account getHostAccount();
        List<Models.Account> getMembers();
        int getMemberCount();
        void startScreenShare();
        void stopScreenShare();
        void leaveRoom();
        void kickMember(Models.Account member);
        void promoteMember(Models.Account member);
        void addMember(Models.Account member);
        void removeMember(Models.Account member);
        void setCameraIndex(int index);
        void setSpeakerOn(boolean on);
    }

    /**
     * Grid of participant views; setGroupCount takes a page count, and isPageVisible takes a page
     * index.
     */
    interface GroupView {
        void setGridSize(int width, int height);
        void setGroupCount(int pageCount);
        void setItemSize(int w, int h);
        void addAccountView(Models.Account account);
        void removeAccountView(Models.Account account);
        void updateAccountView(Models.Account account);
        void refreshAccount(Models.Account account);
        void refreshGroup();
        void setAccounts(List<Models.Account> accounts);
        void clearGroup();
        void releaseViews();
        boolean isPageVisible(int pageIndex);
        void setSelectedPosition(int position);
        /**
         * A Set, so a position appears at most once however often it is selected.
         */
        Set<Integer> getSelectedPositions();
        EzmTextureView getTextureAt(int position);
        /**
         * The views link into a chain. GroupView attaches a ChatView, and ChatView attaches an
         * InputView. GroupView, InputView and CallOutView each attach the room Presenter.
         */
        void attachPresenter(Presenter presenter);
        void attachChatView(ChatView chatView);
        /**
         * Receives the new Configuration together with the item count and the current page index.
         */
        void onConfigChanged(Configuration config, int itemCount, int pageIndex);
    }

    interface ChatView {
        void appendChatMessage(ChatBean message);
        void setUnreadCount(int count);
        void scrollToPosition(int position);
        void attachInputView(InputView inputView);
    }

    interface InputView {
        void clearInput();
        boolean isInputEnabled();
        /**
         * Member enter and exit events and chat nickname changes go to the input view rather than
         * to the Presenter.
         */
        void onMemberEntered(MtMemberEnterEvent event);
        void onMemberExited(MtMemberExitEvent event);
        void onChatNicknameChanged(MtChangeChatNicknameEvent event);
        void attachPresenter(Presenter presenter);
    }

    interface TalkingView {
        void showTalkingView();
        void hideTalkingView();
        void setTalkingCount(int count);
        void showTalkingNames(List<String> names);
        boolean isTalkingVisible();
    }

    interface CallOutView {
        void showCallOut();
        void hideCallOut();
        boolean isCalling();
        void setCalling(boolean calling);
        void onCallTargetSelected(MtCallTarget target);
        void attachPresenter(Presenter presenter);
    }

    interface ItemViewHolder {
        /**
         * The position is given together with the total count.
         */
        void setPosition(int pos, int total);
        void bindAccount(Models.Account account);
        EzmTextureView getTextureView();
        void showVideo();
        void hideVideo();
        void setVolume(int volume);
        Models.Account getAccount();
        void setStatusIcon(int resId);
    }
}
