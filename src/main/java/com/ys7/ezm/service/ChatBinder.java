/*
 * Binder that relays chat messages to at most one receive listener and one send listener. Each
 * setter replaces the previous listener. A notify call made while the matching listener is null
 * does nothing, so a message notified before registration is dropped.
 */
package com.ys7.ezm.service;

import android.os.Binder;

public class ChatBinder extends Binder {

    private OnReceiveListener receiveListener;
    private OnSendListener sendListener;

    public void setReceiveListener(OnReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public void notifyReceive(ChatBean chatBean) {
        if (receiveListener != null) {
            receiveListener.onReceive(chatBean);
        }
    }

    public void notifySend(ChatBean chatBean) {
        if (sendListener != null) {
            sendListener.onSend(chatBean);
        }
    }

    public interface OnReceiveListener {

        void onReceive(ChatBean chatBean);
    }

    public interface OnSendListener {

        void onSend(ChatBean chatBean);
    }
}
