package com.ys7.ezm.ui.contract;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.ys7.ezm.ui.base.YsBasePresenter;
import com.ys7.ezm.ui.base.YsBaseView;

/**
 * View and presenter pair built around a FaceUnity FaceBeauty object.
 */
public interface ImmediateContract {

    interface View extends YsBaseView<Presenter> {
        void showFaceBeauty(FaceBeauty faceBeauty);
    }

    interface Presenter extends YsBasePresenter {
        FaceBeauty getFaceBeauty();
        /**
         * Levels are plain ints; the range each one accepts is set by the implementation.
         */
        int getSmoothLevel();
        int getRuddyLevel();
        int getSlimLevel();
        int getEyeLevel();
        int getFilterLevel();
        String getCurrentFilterName();
        int getStickerIndex();
        int getCameraFacing();
        int getWhitenLevel();
        void setSmoothLevel(int level);
        void setRuddyLevel(int level);
        void setWhitenLevel(int level);
        /**
         * Intensity is set by filter name, while selectFilter chooses by index.
         */
        void setFilterIntensity(String filterBmpName, int level);
        void selectFilter(int index);
        void applyEffectOptions(String filename, boolean showEye, boolean showSlim, boolean showBg);
        void resetBeauty();
        void switchCamera();
    }
}
