package com.ys7.ezm.ui.contract;

import android.net.Uri;

import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

public interface JoinMeetingContract {

    /**
     * The getters let the presenter read the form state back from the view.
     */
    interface View extends YsBaseView<Presenter> {
        void setMeetingId(String meetingId);
        void setNickname(String nickname);
        void setAudioEnabled(boolean enabled);
        void setVideoEnabled(boolean enabled);
        void setSpeakerEnabled(boolean enabled);
        String getNickname();
        boolean isAudioEnabled();
        boolean isVideoEnabled();
        void showJoinInfo(String meetingId, String nickname, String server, boolean audio, boolean video);
        void resetForm();
    }

    interface Presenter extends YsBasePresenter {
        void joinMeeting();
        /**
         * Three ways in: a link Uri, a bare meeting id, or an id with a password.
         */
        void joinFromUri(Uri uri);
        void joinByMeetingId(String meetingId);
        void joinWithPassword(String meetingId, String password);
    }
}
