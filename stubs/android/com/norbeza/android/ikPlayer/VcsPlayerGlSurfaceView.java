// Stand-in for the media engine SDK's GL preview view on a SurfaceView
// (com.norbeza.android.ikPlayer). It renders nothing: frame, size, orientation and camera updates
// are accepted and dropped.
package com.norbeza.android.ikPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VcsPlayerGlSurfaceView extends SurfaceView {

    public VcsPlayerGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(int width, int height, int format) {
    }

    public void update(byte[] data, int format) {
    }

    public void setLANDSCAPE(int angle) {
    }

    public void setCameraId(int cameraId) {
    }
}
