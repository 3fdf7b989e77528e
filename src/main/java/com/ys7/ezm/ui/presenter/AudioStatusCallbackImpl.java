/*
 * Turns the periodic audio reports of a call into feedback on screen through RoomPresenter's
 * views. For each stream that is your own or is shown in the group view, a reusable per-stream
 * runnable shows a volume meter that decays in steps on the view's handler. When audio display is
 * enabled, it sorts the reports by power, builds the list of speaking nicknames, and posts a
 * banner update only if that list changed. When voice stimulation is enabled and no screen share
 * is running, at most once every three seconds it finds the loudest stream and asks the group view
 * to switch that member to the big window on the UI thread.
 */
package com.ys7.ezm.ui.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.pellalio.vcs.AudioStatusCallback;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.bean.AudioStatusBean;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.util.LG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AudioStatusCallbackImpl implements AudioStatusCallback {

    /**
     * The minimum gap between two voice-stimulation switches, compared against
     * lastStimulationTime.
     */
    private static final int MIN_SEND_INTERVAL_MS = 3000;

    private RoomPresenter presenter;
    /**
     * Holds one runnable per stream id, so a new report restarts that stream's decay instead of
     * queueing a second one.
     */
    private SparseArray<AudioFlowRunnable> flowRunnables = new SparseArray<>();

    /**
     * Volatile because the handler runs updateNamesRunnable and reads this field, while
     * onAudioStatus replaces it with a new list rather than changing it in place.
     */
    private volatile List<String> lastNames = new ArrayList<>();

    /**
     * Reused for each report and compared with lastNames in sameNames.
     */
    private List<String> sortedNames = new ArrayList<>();

    /**
     * An empty lastNames hides the talking banner, and any other list shows the banner with those
     * names.
     */
    private Runnable updateNamesRunnable = new Runnable() {
        @Override
        public void run() {
            if (lastNames.size() == 0) {
                presenter.talkingView.hide();
            } else {
                presenter.talkingView.show();
                presenter.talkingView.updateTalkingList(lastNames);
            }
        }
    };

    /**
     * Sorts in ascending order of power, so the quietest speaker comes first in sortedNames.
     */
    private Comparator<AudioStatusBean> powerComparator = new Comparator<AudioStatusBean>() {
        @Override
        public int compare(AudioStatusBean o1, AudioStatusBean o2) {
            return o1.getPower() - o2.getPower();
        }
    };

    // 上次讲话激励时间
    private long lastStimulationTime;

    public AudioStatusCallbackImpl(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSpeechStatus(boolean speaking) {

    }

    private class AudioFlowRunnable implements Runnable {

        private int streamId;
        private int volume;

        public AudioFlowRunnable() {
        }

        private void update(int streamId, int volume) {
            this.streamId = streamId;
            this.volume = volume;
        }

        @Override
        public void run() {
            // Your own stream also drives the self meter, and the screen-share stream also drives
            // the screen meter; this only happens while that account's audio is active.
            if (streamId == presenter.myAccount.getStreamId()
                    && presenter.myAccount.getAudioState() == Models.DeviceState.DS_Active) {
                presenter.view.showSelfVolume(volume);

                // 小窗口上的自己音频
                presenter.groupView.updateVolume(streamId, volume);
            }

            if (streamId == presenter.screenAccount.getStreamId()
                    && presenter.screenAccount.getAudioState() == Models.DeviceState.DS_Active) {
                presenter.view.showScreenVolume(volume);
            }

            // 小窗口上的成员音频
            presenter.groupView.updateVolume(streamId, volume);

            // The meter decays by 12 every 100 ms while the lowered value stays at 40 or more; for
            // example, 70 shows 70, 58 and 46 and then stops at 34.
            volume -= 12;
            if (volume >= 40) {
                presenter.view.getHandler().postDelayed(this, 100);
            }
        }
    }

    /**
     * Compares the two lists in order, element by element; TextUtils.equals treats two null
     * nicknames as equal.
     */
    private boolean sameNames() {
        if (lastNames.size() == sortedNames.size()) {
            for(int i = 0; i < lastNames.size(); i++) {
                if (!TextUtils.equals(lastNames.get(i), sortedNames.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onAudioStatus(List<AudioStatusBean> audioStatus) {
        if (audioStatus == null) {
            return;
        }

        for (AudioStatusBean audioStatusBean : audioStatus) {
            // Maps dB to a 0 to 100 meter value by adding 100 and clamping; for example, -30 dB
            // gives 70, -120 gives 0 and 10 gives 100.
            int gain = audioStatusBean.getDb() + 100;
            int volume = Math.max(gain, 0);
            volume = Math.min(volume, 100);

            if (audioStatusBean.getStreamId() == presenter.myAccount.getStreamId()
                    || presenter.groupView.hasStream(audioStatusBean.getStreamId())) {
                AudioFlowRunnable flowRunnable = flowRunnables.get(audioStatusBean.getStreamId());
                if (flowRunnable == null) {
                    flowRunnable = new AudioFlowRunnable();
                    flowRunnables.put(audioStatusBean.getStreamId(), flowRunnable);
                }
                flowRunnable.update(audioStatusBean.getStreamId(), volume);
                // Removing the pending run first means a stream runs at most one decay chain,
                // which restarts from the latest volume.
                presenter.view.getHandler().removeCallbacks(flowRunnable);
                presenter.view.getHandler().post(flowRunnable);
            }
        }

        if (MtSets.isAudioDisplay()) {
            sortedNames.clear();
            // Sorts the caller's list in place, so the loudest-stream search below also sees it in
            // ascending order.
            Collections.sort(audioStatus, powerComparator);
            for (AudioStatusBean audioStatusBean : audioStatus) {
                if (audioStatusBean.getPower() > 0) {
                    sortedNames.add(presenter.streamNicknames.get(audioStatusBean.getStreamId()));
                }
            }

            if (!sameNames()) {
                // Posts a copy so that clearing sortedNames on the next report cannot change the
                // list the handler reads.
                lastNames = new ArrayList<>(sortedNames);
                presenter.view.getHandler().post(updateNamesRunnable);
            }
        } else if (presenter.talkingView.isShowing()) {
            // 如果显示了讲话名称框，则隐藏
            lastNames = new ArrayList<>();
            // With lastNames empty, updateNamesRunnable hides the banner.
            presenter.view.getHandler().post(updateNamesRunnable);
        }
        // 语音激励操作：用声音大小判断谁发言，从而判断进入小群组
        if (presenter.stimulationEnabled && presenter.sharingStreamId == 0
                && (System.currentTimeMillis() - lastStimulationTime >= MIN_SEND_INTERVAL_MS)) {

            // Returning here also ends onAudioStatus, which is safe because stimulation is its
            // last step.
            if (audioStatus.size() <= 0) {
                return;
            }
            // The timestamp is set before the loudest stream is checked, so even a silent report
            // uses up the three-second interval.
            lastStimulationTime = System.currentTimeMillis();
            AudioStatusBean maxBean = null;
            // 找出最响的那个
            for (AudioStatusBean audioStatusBean : audioStatus) {
                // The strict comparison keeps the first of several streams that share the highest
                // power.
                if (maxBean == null || audioStatusBean.getPower() > maxBean.getPower()) {
                    maxBean = audioStatusBean;
                }
            }

            if (maxBean == null || maxBean.getPower() <= 0) {
                return;
            }

            final int streamId = maxBean.getStreamId();
            // Locks the shared static member list while iterating; the screen-share stream is
            // never switched to the big window.
            synchronized (RoomPresenter.memberList) {
                for (final Models.Account account : RoomPresenter.memberList) {
                    if (account.getStreamId() == streamId && streamId != presenter.screenAccount.getStreamId()) {
                        LG.logInfo("[语音激励]VoiceStimulation==" + account.getNickname());
                        presenter.view.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.groupView.switchBig(account);
                            }
                        });
                        break;
                    }
                }
            }
        }
    }
}
