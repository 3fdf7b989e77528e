/*
 * Bound service that hands every binding client the same ChatBinder instance, created once
 * together with the service.
 */
package com.ys7.ezm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 聊天Service
 */
public class RoomChatService extends Service{

    private ChatBinder binder = new ChatBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


}
