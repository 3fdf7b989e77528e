/*
 * Pairs the join-meeting view and presenter. The presenter starts a join from a link or a meeting
 * id and handles login. The view shows and reports the meeting id, nickname and audio and video
 * switches.
 */
package com.ys7.ezm.ui.contract;

import android.net.Uri;

import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

public interface JoinMeetingContract {

    interface View extends YsBaseView<Presenter> {
        void setMeetingId(String meetingId);
        void setNickname(String nickname);
        void setAudioEnabled(boolean enabled);
        void setVideoEnabled(boolean enabled);
        void setHistoryButtonVisible(boolean enabled);
        /**
         * The presenter reads the user's current choices back through these getters.
         */
        String getNickname();
        boolean isAudioEnabled();
        boolean isVideoEnabled();
        void showJoinInfo(String account, String password, String meetingNo, boolean videoOn, boolean audioOn);
        void submitJoin();
    }

    interface Presenter extends YsBasePresenter {
        void showRecordPicker();
        /**
         * Two ways in: a link Uri or a bare meeting id; login takes an account and password.
         */
        void joinFromUri(Uri uri);
        void joinByMeetingId(String meetingId);
        void login(String account, String password);
    }
}
