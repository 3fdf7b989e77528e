/*
 * Forwards app foreground and background changes to a RoomPresenter: background pauses its video,
 * foreground resumes it and relaunches AirActivity when no pipIntent is held. It also answers
 * whether a call is in progress.
 */
package com.ys7.ezm.ui.presenter;

import com.ys7.ezm.application.EzmLifecycleCallback;
import com.ys7.ezm.ui.AirActivity;
import com.ys7.ezm.util.LG;

import java.lang.ref.WeakReference;

/**
 * 后台、前台回调
 */
public class EzmLifecycleCallbackImpl implements EzmLifecycleCallback {
    /**
     * A weak reference, so this callback does not keep the presenter alive; each method does
     * nothing once it is cleared.
     */
    private WeakReference<RoomPresenter> presenterRef;

    public EzmLifecycleCallbackImpl(RoomPresenter presenter) {
        presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void onBackground(boolean isBackground) {
        final RoomPresenter presenter = presenterRef.get();
        if ( presenter == null) return;
        if (presenter.roomClient == null) return;
        if (!isBackground) {
            // AirActivity is relaunched only when no pipIntent is held; video resumes in either
            // case.
            if (presenter.pipIntent == null) {
                LG.logInfo("roomPresenter====moveTaskToFront");
                AirActivity.launch(presenter.view.getActivity());
            }
            presenter.resumeVideoPausedByApp();
        } else {
            presenter.pauseVideoByApp();
        }
    }

    /**
     * 判断是否正在通话
     */
    @Override
    public boolean isCalling() {
        RoomPresenter presenter = presenterRef.get();
        if (presenter != null) {
            // With the presenter gone this falls back to false.
            return presenter.callOutView.isCalling();
        }
        return false;
    }
}
