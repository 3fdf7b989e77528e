package com.pellalio.vcs.util;

import android.content.Intent;
import android.util.SparseArray;

import android.app.Fragment;

import java.security.SecureRandom;

/**
 * UI-less platform fragment, for activities that are not FragmentActivity, that keeps one callback
 * per random request code until the result arrives.
 */
public class RouterFragmentApp extends Fragment {

    private SparseArray<ActivityLauncher.Callback> mCallbacks = new SparseArray<>();
    private SecureRandom mCodeGenerator = new SecureRandom();

    public static RouterFragmentApp newInstance() {
        return new RouterFragmentApp();
    }

    public void startActivityForResult(Intent intent, ActivityLauncher.Callback callback) {
        int requestCode = makeRequestCode();
        mCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 随机生成请求码，与已有请求码重复时最多重试10次
     */
    private int makeRequestCode() {
        int requestCode = 0;
        int re = 0;
        do {
            requestCode = mCodeGenerator.nextInt(65535);
            re++;
        } while (mCallbacks.indexOfKey(requestCode) >= 0 && re < 10);
        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.Callback callback = mCallbacks.get(requestCode);
        // Each callback fires once. Results with unknown codes are ignored.
        mCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
