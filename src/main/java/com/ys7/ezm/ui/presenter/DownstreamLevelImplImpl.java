/*
 * Reacts to downstream network-quality callbacks for a room by updating state held on the
 * RoomPresenter. Each new level is stored in monitorMode and shown on the monitor dialog if one is
 * open, and forceLowStream is cleared; the level then picks a toast and possibly an action, with
 * different handling while sharingStreamId is non-zero. Level 2 without sharing forces low stream
 * and stops the screen account's video when it is not the user's own stream; level 3 switches the
 * room to audio mode once. Average loss-rate callbacks only update the dialog when the value
 * changes.
 */
package com.ys7.ezm.ui.presenter;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.impl.DownstreamLevelImpl;
import com.ys7.ezm.R;
import com.ys7.ezm.event.MtAudioModeEvent;
import com.ys7.ezm.util.LG;

import org.greenrobot.eventbus.EventBus;

public class DownstreamLevelImplImpl implements DownstreamLevelImpl {
    private RoomPresenter presenter;

    public DownstreamLevelImplImpl(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDownstreamLevel(int level) {
        LG.logInfo("DownstreamLevel====" + level);

        // 排除重复回调
        if (presenter.monitorMode == level) {
            return;
        }

        // monitorMode is both the repeat filter above and the last level seen, so a later
        // different level always runs the switch again.
        presenter.monitorMode = level;
        if (presenter.monitorDialog != null) {
            presenter.monitorDialog.setDownLevel(level);
        }

        // Cleared on every new level, so it stays true only while level 2 without sharing is
        // current.
        presenter.forceLowStream = false;
        int downStreamMode = level;
        // A non-zero sharingStreamId takes this branch, where level 2 only shows a toast and never
        // stops video.
        if (presenter.sharingStreamId != 0) {
            switch (downStreamMode) {
                case 1:
                    presenter.view.showToast(R.string.ys_mt_room_down_stream_mid);
                    break;
                case 2:
                    presenter.view.showToast(R.string.ys_mt_room_down_stream_bad_2);
                    break;
                case 3:
                    if (!presenter.audioMode) {
                        // 设置音频会议
                        presenter.audioMode = true;
                        presenter.roomClient.enableAudioMode(presenter.audioMode);
                        EventBus.getDefault().post(new MtAudioModeEvent(presenter.audioMode));
                        presenter.view.showToast(R.string.ys_mt_room_down_stream_very_bad);
                    }
                    break;
                default:
                    break;
            }

        } else {
            switch (downStreamMode) {
                case 1:
                    presenter.view.showToast(R.string.ys_mt_room_down_stream_mid);
                    break;
                case 2:
                    presenter.forceLowStream = true;
                    // Compares the screen account's stream id with the user's own; only a
                    // different stream is stopped, with the toast chosen by whether its video
                    // state is DS_Active.
                    final boolean isShare = presenter.screenAccount.getStreamId() != presenter.myAccount.getStreamId();
                    if (isShare) {
                        if (presenter.screenAccount.getVideoState() == Models.DeviceState.DS_Active){
                            presenter.view.showToast(R.string.ys_mt_room_down_stream_bad);
                        } else {
                            presenter.view.showToast(R.string.ys_mt_room_down_stream_bad_2);
                        }
                        presenter.stopReceivingVideo(presenter.screenAccount.getStreamId());
                    } else {
                        presenter.view.showToast(R.string.ys_mt_room_down_stream_bad_2);
                    }
                    break;
                case 3:
                    // Guarded by audioMode, so repeated level-3 callbacks do not re-send
                    // enableAudioMode or re-post the event; this class only ever sets audioMode to
                    // true.
                    if (!presenter.audioMode) {
                        // 设置音频会议
                        presenter.audioMode = true;
                        presenter.roomClient.enableAudioMode(presenter.audioMode);
                        EventBus.getDefault().post(new MtAudioModeEvent(presenter.audioMode));
                        presenter.view.showToast(R.string.ys_mt_room_down_stream_very_bad);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAverageLrd(final float lrd) {
        // Exact float comparison, so only a value identical to the last one is filtered out.
        if (presenter.monitorRatio != lrd) {
            // 相同回调过滤
            presenter.monitorRatio = lrd;

            if (presenter.monitorDialog != null) {
                // The dialog update is posted to the UI thread through the room activity.
                presenter.view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.monitorDialog.setAvgLost(lrd);
                    }
                });
            }
        }
    }
}
