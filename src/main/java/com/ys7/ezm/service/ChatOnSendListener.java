/*
 * Send listener for ChatBinder that adds each outgoing message to RoomPresenter's static
 * chatMessages list and then sends it through the presenter's roomClient when that client exists.
 * The presenter is held weakly, so once it has been collected, sends are ignored.
 */
package com.ys7.ezm.service;

import com.ys7.ezm.ui.presenter.RoomPresenter;

import java.lang.ref.WeakReference;

public class ChatOnSendListener implements ChatBinder.OnSendListener {

    private WeakReference<RoomPresenter> presenterRef;

    public ChatOnSendListener(RoomPresenter presenter) {
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void onSend(ChatBean chatBean) {
        RoomPresenter presenter = presenterRef.get();
        if (presenter == null) return;

        RoomPresenter.chatMessages.add(chatBean);
        if (presenter.roomClient != null) {
            presenter.roomClient.sendChatMsg(chatBean.targetId, chatBean.message);
        }
    }
}
