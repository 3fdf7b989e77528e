/*
 * Close listener for PictureInPictureService that calls resetRoomView on the RoomPresenter when
 * the overlay is tapped. It does nothing once the weakly held presenter has been collected.
 */
package com.ys7.ezm.service;

import com.ys7.ezm.ui.presenter.RoomPresenter;

import java.lang.ref.WeakReference;

public class PInPOnCloseListener implements PictureInPictureService.OnCloseListener {

    private WeakReference<RoomPresenter> presenterRef;

    public PInPOnCloseListener(RoomPresenter presenter) {
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void onClose() {
        RoomPresenter presenter = presenterRef.get();
        if (presenter == null) return;

        presenter.resetRoomView();
    }
}
