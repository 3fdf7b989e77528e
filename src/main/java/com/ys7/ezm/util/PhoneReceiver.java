/*
 * Forwards phone call-state changes to the default EventBus: each broadcast this receiver gets
 * registers its listener with the TelephonyManager for call-state updates, and the listener posts
 * every reported state as an MtCallStateEvent.
 */
package com.ys7.ezm.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ys7.ezm.event.MtCallStateEvent;

import org.greenrobot.eventbus.EventBus;

public class PhoneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * The state passed on is the TelephonyManager call-state constant, unchanged; the incoming
     * number is not forwarded.
     */
    PhoneStateListener callStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            EventBus.getDefault().post(new MtCallStateEvent(state));

        }
    };

}
