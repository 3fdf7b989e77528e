// Stand-in for the media engine SDK's off-screen GL environment used for beauty input
// (com.norbeza.android.EGL). No GL context is made: the object only marks that the environment
// exists.
package com.norbeza.android.EGL;

import android.content.Context;

public class EGLBackEnv {

    public EGLBackEnv(int width, int height) {
    }

    public void setContext(Context context) {
    }

    public void destroy() {
    }
}
