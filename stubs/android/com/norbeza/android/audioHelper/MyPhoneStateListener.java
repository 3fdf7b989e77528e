// Stand-in for the media engine SDK's phone call state listener
// (com.norbeza.android.audioHelper): passes each call state (TelephonyManager.CALL_STATE_*) on.
package com.norbeza.android.audioHelper;

import android.telephony.PhoneStateListener;

public class MyPhoneStateListener extends PhoneStateListener {
    private phoneStatusCallback callback;

    public interface phoneStatusCallback {
        void phoneStatus(int status);
    }

    public void setMphoneStatusCallback(phoneStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (callback != null)
            callback.phoneStatus(state);
    }
}
