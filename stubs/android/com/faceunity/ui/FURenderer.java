// Stand-in for the beauty SDK's renderer (com.faceunity.ui). Its licence registration always
// refuses, so beauty stays off: frames come back unchanged and settings are not applied.
package com.faceunity.ui;

import android.app.Application;
import android.util.Log;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FURenderer {
    private static final String TAG = "FURenderer";
    private static final FURenderer INSTANCE = new FURenderer();

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the licence key block. The stand-in has no licence check that could pass, so every
     * key is refused.
     */
    public boolean registerLicense(Application application, byte[] authPack) {
        Log.w(TAG, "licence refused: beauty is off");
        return false;
    }

    /**
     * Loads the render resources; without a licence there is nothing to load.
     */
    public void prepareRenderer() {
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
    }

    /**
     * Returns the frame as it came: beauty is off without a licence.
     */
    public byte[] renderFrame(byte[] frame, int width, int height) {
        return frame;
    }

    public void release() {
    }
}
