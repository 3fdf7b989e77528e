/*
 * Backs the instant-meeting screen: creates a meeting with the user as the only member and, on
 * success, stores the mic, camera and speaker choices and leaves the screen. It also owns one
 * lazily created FaceBeauty that every beauty setter adjusts, persists as a 0–100 level in MtSets
 * and pushes to the view.
 */
package com.ys7.ezm.ui.presenter;

import android.text.TextUtils;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtCreateEvent;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtMemBean;
import com.ys7.ezm.ui.contract.ImmediateContract;
import com.ys7.ezm.util.BeautyUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImmediatePresenter implements ImmediateContract.Presenter {
    private ImmediateContract.View view;
    private FaceBeauty beauty;

    public ImmediatePresenter(ImmediateContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showFaceBeauty(getFaceBeauty());
    }

    @Override
    public void createMeeting(String topic, final boolean openMic, final boolean openCam, final boolean loudSpeaker) {
        view.showWaitingDialog();

        List<MtMemBean> members = new ArrayList<>();
        // The creator is the single member, with role 1.
        members.add(new MtMemBean(EzmHelper.getInstance().getAccountData().account.id, 1));

        // The waiting dialog is dismissed only on error; on success the screen is left instead.
        EzmSDK.with(EzmHelper.getInstance().getToken()).createImmediateMeeting(view.getActivity(),
                topic, null, 3600L, null, null, members, null, openMic, openCam, loudSpeaker,
                new EzmCallback() {
                    @Override
                    public void onSuccess(MtConference mtConference, ArrayList<MtCallTarget> mtCallTargetList) {
                        MtSets.setImmediateAudioState(openMic);
                        MtSets.setImmediateVideoState(openCam);
                        MtSets.setImmediateSoundState(loudSpeaker);
                        EventBus.getDefault().post(new MtCreateEvent());
                        // Posts MtCreateEvent before leaving the screen, so listeners learn of the
                        // new meeting first.
                        view.getActivity().onBackPressed();
                    }

                    @Override
                    public void onError(String code, String des) {
                        view.dismissWaitingDialog();
                        // A missing network takes priority over the server's message; an empty
                        // message shows no toast.
                        if (!NetworkUtil.isNetworkAvailable(EzmSDK.getContext())) {
                            view.showToast(R.string.ezm_login_failed_network_unavailable);
                            return;
                        }
                        if (!TextUtils.isEmpty(des)) {
                            view.showToast(des);
                        }
                    }
                });
    }

    @Override
    public FaceBeauty getFaceBeauty() {
        // Created on first use and reused, so every setter changes the same object the view shows.
        if (beauty == null) {
            beauty = BeautyUtil.createFaceBeauty();
        }
        return beauty;
    }

    @Override
    public String getCurrentFilterName() {
        // A fixed filter name is used when none has been stored.
        return MtSets.getBeautyFilterName() == null ? "bailiang1" : MtSets.getBeautyFilterName();
    }

    @Override
    public int getFilterIntensity() {
        return MtSets.getBeautyFilterIntensity();
    }

    @Override
    public void setColorLevel(int level) {
        // Levels are stored as 0–100 but applied divided by 100, so 30 becomes 0.3; red uses the
        // same scale.
        getFaceBeauty().setColorIntensity((double) level * 1 / 100);
        MtSets.setBeautyColorIntensity(level);
        view.showFaceBeauty(getFaceBeauty());
    }

    @Override
    public void setRedLevel(int level) {
        getFaceBeauty().setRedIntensity((double) level * 1 / 100);
        MtSets.setBeautyRedIntensity(level);
        view.showFaceBeauty(getFaceBeauty());
    }

    @Override
    public void setBlurLevel(int level) {
        // Uses a factor of 6, e.g. 50 -> 3.0 and 70 -> 4.2. The value is read back by
        // getBlurLevel.
        getFaceBeauty().setBlurIntensity((double) level * 6 / 100);
        MtSets.setBeautyBlurIntensity(level);
        view.showFaceBeauty(getFaceBeauty());
    }

    @Override
    public void resetBeauty() {
        // Applies the fixed defaults: blur 70 (4.2), colour 30 (0.3) and red 30 (0.3).
        setBlurLevel(getDefaultBlurLevel());
        setColorLevel(getDefaultColorLevel());
        setRedLevel(getDefaultRedLevel());
    }

    @Override
    public void setBeautySelected(int type) {
        MtSets.setBeautySelected(type);
    }

    @Override
    public int getBeautySelected() {
        return MtSets.getBeautySelected();
    }

    @Override
    public int getWhitenLevel() {
        LG.logDebug("getCachedColorIntensityPercent===" + MtSets.getBeautyColorIntensity());
        return MtSets.getBeautyColorIntensity();
    }

    @Override
    public int getRuddyLevel() {
        LG.logDebug("getCachedRedIntensityPercent===" + MtSets.getBeautyRedIntensity());
        return MtSets.getBeautyRedIntensity();
    }

    @Override
    public int getBlurLevel() {
        LG.logDebug("getCachedBlurIntensityPercent===" + MtSets.getBeautyBlurIntensity());
        return MtSets.getBeautyBlurIntensity();
    }

    @Override
    public void clearBeautyLevels() {
        // 重置所有faceunity参数
        setColorLevel(0);
        setRedLevel(0);
        setBlurLevel(0);
    }

    @Override
    public void setFilterIntensity(String filterName, int intensity) {
        MtSets.setBeautyFilterName(filterName);
        MtSets.setBeautyFilterIntensity(intensity);

        getFaceBeauty().setFilterName(filterName);
        // Same percent scale as colour, narrowed to float: 50 becomes 0.5.
        getFaceBeauty().setFilterIntensity((float) ((double) intensity * 1 / 100));
        view.showFaceBeauty(getFaceBeauty());
    }

    @Override
    public int getDefaultColorLevel() {
        return 30;
    }

    @Override
    public int getDefaultRedLevel() {
        return 30;
    }

    @Override
    public int getDefaultBlurLevel() {
        return 70;
    }
}
