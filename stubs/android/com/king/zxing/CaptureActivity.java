// Stand-in for the scan library's scanner screen (com.king.zxing). The machine has no camera: the
// "camera" is a picture file named by the system property zxing.camera.picture. Each time the
// screen resumes, the picture is decoded with zxing core and a found code's text is handed to
// onResultCallback, as a camera frame's would be; without the property or a code nothing happens.
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;

public abstract class CaptureActivity extends Activity {
    public static final String PICTURE_PROPERTY = "zxing.camera.picture";

    private CaptureHelper captureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        captureHelper = new CaptureHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String picture = System.getProperty(PICTURE_PROPERTY);
        if (picture == null)
            return;
        String result = captureHelper.decode(picture);
        if (result != null) {
            captureHelper.onResultFeedback();
            onResultCallback(result);
        }
    }

    @Override
    protected void onDestroy() {
        captureHelper.release();
        super.onDestroy();
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    public abstract int getLayoutId();

    /**
     * Id of the torch switch in the layout; 0 for none. The stand-in camera has no torch.
     */
    public int getTorchViewId() {
        return 0;
    }

    /**
     * Receives each decoded text; true when the subclass has handled it.
     */
    public boolean onResultCallback(String result) {
        return false;
    }
}
