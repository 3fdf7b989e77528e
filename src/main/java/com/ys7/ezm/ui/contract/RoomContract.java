/*
 * Describes the in-meeting room screen as one presenter and several view panels. View exposes the
 * room's widgets (big-screen texture view, share image, watermark text, a Handler) plus setters
 * for controls, status indicators, permission prompts, dialogs and the whiteboard. Presenter takes
 * the enter-room response, one callback per room event class, the actions the controls trigger,
 * stream and account selection, and leaving. GroupView, InputView and CallOutView take the
 * Presenter, GroupView also takes a ChatView, and ChatView takes an InputView, so the panels are
 * wired through setters around one presenter. ItemViewHolder is the per-account tile.
 */
package com.ys7.ezm.ui.contract;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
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

public interface RoomContract {

    interface View extends YsBaseView<Presenter> {
        /**
         * Redeclared from YsBaseView with the same signature.
         */
        @Override
        Activity getActivity();
        /**
         * The big screen.
         */
        EzmTextureView getVideoView();
        ImageView getShareImageView();
        /**
         * The watermark view.
         */
        TextView getWatermarkView();
        /**
         * Exposes the view's Handler so the presenter can post work to the looper it belongs to.
         */
        Handler getHandler();
        void hideControlsForCall();
        void hideMemberTiles();
        void setScreenName(String title);
        void showClock(String clock);
        void setMicState(boolean enabled);
        void setCameraState(boolean visible);
        void setSpeakerState(boolean visible);
        void setSignalLevel(int level);
        void setVideoNetLevel(int level);
        void setAudioActive(boolean active);
        /**
         * Takes an int rather than a flag.
         */
        void setKeepScreenOn(int level);
        void hideControls();
        void showControls();
        void setShareCoverVisible(boolean visible);
        void showScreenAvatar(String portrait, String nickname, boolean audioActive);
        /**
         * The debug flag travels with the stream id; how it changes the display is left to the
         * view.
         */
        void showScreenStreamId(String streamId, boolean debug);
        void setScreenVideoVisible(boolean visible);
        void showRoomNo(String roomNo);
        void setLeaveText(int resId);
        /**
         * The permission outcome comes back through the PermissionHelper callback rather than a
         * return value.
         */
        void requestPermissions(PermissionHelper.PermissionCallback callback);
        void requestAudioPermission();
        void showCameraPermissionHint();
        void setCallingCount(int count);
        void updateMemberCount(int count);
        void showMemberLeaveDialog();
        void showHostLeaveDialog();
        /**
         * The two overloads differ only by the trailing pictureUrl. canWrite says whether this
         * user may write on the board.
         */
        void showWhiteboard(String wbHost, int wbPort, String roomNo, String userId, boolean canWrite);
        void showWhiteboard(String wbHost, int wbPort, String roomNo, String userId, boolean canWrite, String pictureUrl);
        void setPipButtonVisible(boolean visible);
        void showHandUpCount(int count);
        void hideHandUpList();
        void showNewMessageHint();
        void hideNewMessageHint();
        /**
         * Takes two flags: whether the share buttons accept taps, and whether sharing is already
         * on.
         */
        void setShareButtonsEnabled(boolean enabled, boolean sharing);
        /**
         * Self and big-screen volume are reported separately; per-tile volume goes through
         * GroupView and ItemViewHolder.
         */
        void showSelfVolume(int volume);
        void showScreenVolume(int volume);
        void onCallConnected();
        boolean isWhiteboardShown();
        void showMicPermissionHint();
        void hideWhiteboard();
        void showVideoOffPanel();
        void hideVideoOffPanel();
    }

    interface Presenter extends YsBasePresenter {
        /**
         * audioOn, videoOn and speakerOn are boxed Booleans, so callers may pass null. targets
         * carries the call targets along with the response.
         */
        void onEnterRoomResponse(MtEnterRoomResponseData data, String nickname, Boolean audioOn, Boolean videoOn, Boolean speakerOn, ArrayList<MtCallTarget> targets);
        /**
         * From here through onAudioModeChanged there is one method per event class, so a
         * subscriber can pass each event to the presenter unchanged.
         */
        void onConferenceCreated(MtCreateEvent event);
        void sendChatMessage(ChatBean chatBean);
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
        void onToggleAudio(MtToggleAudioEvent event);
        void onSelfAudioToggled(MtToggleSelfAudioEvent event);
        void onToggleVideo(MtToggleVideoEvent event);
        void onRoomMuted(RoomMuteEvent event);
        void onAudioModeChanged(MtAudioModeEvent event);
        void clearScreenVideo(int modeType);
        boolean handleShareClick();
        boolean isSharing();
        String getRoomNo();
        void openCallingList();
        void openMeetingSettings();
        void openImmediateSettings();
        void showAlbumPermissionDialog();
        void showRecordPermissionDialog();
        void showMonitorDialog();
        void toggleScreenRecording();
        void stopRecordingNoop();
        void sharePicture(Uri imageUri);
        void switchCamera();
        void toggleMicrophone();
        void toggleCamera();
        boolean isActivityGone();
        void onRoomResumed();
        void resumePausedVideo();
        void cancelHideControls();
        void stopReceivingAllVideo();
        void confirmLeave();
        void toggleAudioRouteNoop();
        void endMeeting();
        void showSettingsNoop();
        void exitRoom(String cause);
        void enterPictureInPicture();
        /**
         * YsBasePresenter declares only start, so teardown is this separate call made by the
         * owner.
         */
        void onDestroy();
        /**
         * Accounts are Models.Account from the com.pellalio.vcs library throughout this contract.
         */
        Models.Account getSelfAccount();
        boolean isVideoReceiving();
        Models.Account getScreenAccount();
        List<Models.Account> getMembers();
        /**
         * Stream ids are ints, the same keys GroupView uses for volume, net level and texture
         * views.
         */
        int getSharingStreamId();
        void switchScreenAccount(Models.Account account);
        void toggleSpeaker();
        void openMemberManage();
        void startWhiteboardShare();
        /**
         * There are three stream-quality requests per account: high, low, and a forced low
         * variant.
         */
        void requestHighStream(Models.Account account);
        void requestLowStreamForced(Models.Account member);
        void requestLowStream(Models.Account member);
        void stopReceivingVideo(int streamId);
        /**
         * Takes an index, whereas stopReceivingVideo takes a stream id.
         */
        void startReceivingVideo(int index);
        void setVideoReceiving(boolean on);
    }

    /**
     * Grid of participant tiles: the self tile plus one page of three members.
     */
    interface GroupView {
        /**
         * The grid is wired to the presenter and to a ChatView through these two setters.
         */
        void setPresenter(Presenter presenter);
        void setChatView(ChatView chatView);
        /**
         * Volume and net level are keyed by stream id, while updateSelfNetLevel covers the local
         * user, who is not looked up by id.
         */
        void updateVolume(int streamId, int volume);
        void updateSelfNetLevel(int liveStatus);
        void updateNetLevel(int streamId, int liveStatus);
        void show();
        void hide();
        /**
         * A Set, so a stream appears at most once.
         */
        Set<Integer> getStreamIds();
        boolean hasStream(int streamId);
        /**
         * Receives the new Configuration together with the window width and height.
         */
        void onConfigurationChanged(Configuration config, int windowWidth, int windowHeight);
        void onOrientationChanged(int orientation);
        /**
         * updateAccounts takes the whole member list, while updateAccount, notifyEnter and
         * notifyExit each take one account.
         */
        void updateAccounts(List<Models.Account> accounts);
        void updateAccount(Models.Account account);
        void notifyEnter(Models.Account account);
        void notifyExit(Models.Account account);
        void switchBig(Models.Account account);
        void updatePageButtons();
        /**
         * Returns the texture view bound to a stream id, so video can be routed to a single tile.
         */
        EzmTextureView getTextureView(int streamId);
    }

    interface ChatView {
        void appendChatMessage(ChatBean message);
        /**
         * Takes the height of the member grid, in pixels, as the chat
         * area's bottom margin.
         */
        void setBottomMargin(int margin);
        void onOrientationChanged(int orientation);
        /**
         * Links an InputView to this chat panel.
         */
        void attachInputView(InputView inputView);
    }

    interface InputView {
        void show();
        /**
         * hide returns a boolean, unlike show and the other panels' hide methods, so a caller can
         * act on the outcome.
         */
        boolean hide();
        /**
         * Member enter and exit and chat nickname events reach the input panel as raw event
         * objects.
         */
        void onMemberEnter(MtMemberEnterEvent event);
        void onMemberExit(MtMemberExitEvent event);
        void onChatNicknameChanged(MtChangeChatNicknameEvent event);
        /**
         * Like GroupView, InputView takes the Presenter directly.
         */
        void setPresenter(Presenter presenter);
    }

    interface TalkingView {
        void show();
        void hide();
        boolean isShowing();
        /**
         * Receives plain display names, not accounts.
         */
        void updateTalkingList(List<String> names);
        void onOrientationChanged(int orientation);
    }

    interface CallOutView {
        /**
         * stopRinging and hideCallOut are separate calls, so ringing can stop while the call-out
         * panel stays up.
         */
        void stopRinging();
        void hideCallOut();
        boolean isCalling();
        /**
         * The flag says whether the call is a video call.
         */
        void showCalling(boolean videoCall);
        void setCallTarget(MtCallTarget target);
        /**
         * Named attachPresenter here, where the other panels use setPresenter.
         */
        void attachPresenter(Presenter presenter);
    }

    interface ItemViewHolder {
        /**
         * A tile is bound through setAccount, and updateVolume and updateNetLevel take no stream
         * id because they act on this tile only.
         */
        void setAccount(Models.Account account);
        void reset();
        void clearVideo();
        /**
         * Lays the avatar out for the orientation; the offset is the landscape top margin.
         */
        void updateLayout(int orientation, int centerOffset);
        EzmTextureView getTextureView();
        Models.Account getAccount();
        void updateVolume(int volume);
        void updateNetLevel(int liveStatus);
    }
}
