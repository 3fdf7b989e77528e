/*
 * Pairs the view and presenter for face-beauty settings and for starting a meeting, using the
 * FaceBeauty model from the FaceUnity SDK. The presenter reports current and default levels and
 * the filter name and intensity, applies changes, resets them, and creates the meeting.
 */
package com.ys7.ezm.ui.contract;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

public interface ImmediateContract {

    interface View extends YsBaseView<Presenter> {
        void showFaceBeauty(FaceBeauty faceBeauty);
    }

    interface Presenter extends YsBasePresenter {
        FaceBeauty getFaceBeauty();
        int getBeautySelected();
        int getRuddyLevel();
        int getBlurLevel();
        int getDefaultColorLevel();
        int getDefaultRedLevel();
        String getCurrentFilterName();
        int getDefaultBlurLevel();
        int getFilterIntensity();
        int getWhitenLevel();
        void setRedLevel(int level);
        void setBeautySelected(int type);
        void setBlurLevel(int level);
        /**
         * Intensity is set by filter name; setColorLevel sets the colour level, not a filter.
         */
        void setFilterIntensity(String filterBmpName, int level);
        void setColorLevel(int level);
        /**
         * The three flags set whether the mic, camera and loudspeaker start on.
         */
        void createMeeting(String topic, boolean openMic, boolean openCam, boolean loudSpeaker);
        void resetBeauty();
        void clearBeautyLevels();
    }
}
