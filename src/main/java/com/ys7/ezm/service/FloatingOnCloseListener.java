package com.ys7.ezm.service;

import com.ys7.ezm.ui.presenter.RoomPresenter;

import java.lang.ref.WeakReference;

/**
 * Tapping the floating button calls stopScreenRecording on the presenter, but only while the presenter
 * is still alive.
 */
public class FloatingOnCloseListener implements FloatingButtonService.OnCloseListener {

    private WeakReference<RoomPresenter> presenterRef;

    public FloatingOnCloseListener(RoomPresenter presenter) {
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void onClose() {
        RoomPresenter presenter = presenterRef.get();
        if (presenter == null) return;
        presenter.stopScreenRecording();
    }
}
