// Stand-in for the media engine SDK's audio route broadcast receiver
// (com.norbeza.android.audioHelper): passes each broadcast to its listener.
package com.norbeza.android.audioHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioBroadcastReceiver extends BroadcastReceiver {
    private BroadCastLisnter lisnter;

    public interface BroadCastLisnter {
        void OnMsg(Context context, Intent intent);
    }

    public void setBroadCastLisnter(BroadCastLisnter lisnter) {
        this.lisnter = lisnter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (lisnter != null)
            lisnter.OnMsg(context, intent);
    }
}
