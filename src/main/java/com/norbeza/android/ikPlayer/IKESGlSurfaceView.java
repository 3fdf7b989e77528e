/*
 * A GLSurfaceView that registers itself as its own renderer, yet draws nothing in onDrawFrame.
 * Each time the GL surface is created, it makes an external OES texture and starts a GLESTVThread
 * bound to this view and to the IGLESRenderer given through msetRenderer. Size changes, pause,
 * resume, destroy and dirty-mode render requests are passed on to that thread. For this reason
 * msetRenderer must run before the surface is created, and onSurfaceChanged and requestRender need
 * the thread to exist already.
 */
package com.norbeza.android.ikPlayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norbeza.android.Mylog;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class  IKESGlSurfaceView extends GLSurfaceView implements SurfaceTexture.OnFrameAvailableListener,GLSurfaceView.Renderer,View.OnTouchListener {
    /**
     * This is the mode for the render thread, not for the base GLSurfaceView. It is read only when
     * onSurfaceCreated starts a thread, so a change made later reaches only the next thread.
     */
    private int mRendererMode = RENDERMODE_CONTINUOUSLY;
    /**
     * These constants repeat the base class values, 0 and 1, so callers get the same numbers from
     * either class.
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;
    /**
     * Stays -1 until onSurfaceCreated stores the generated texture name.
     */
    int mTextureID=-1;
    SurfaceTexture mSurface;
    private GLESTVThread mGLThread;
    private IGLESRenderer mRenderer;

    public IKESGlSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public IKESGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Requests an OpenGL ES 2.0 context and installs this view as the renderer. The overridden
     * setRenderMode here only records WHEN_DIRTY in the field. setZOrderOnTop(true) places the
     * surface above the window.
     */
    private void init(Context context) {
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        setZOrderOnTop(true);

    }

    @Override
    public void setRenderMode(int renderMode) {
        mRendererMode = renderMode;
    }

    public void msetRenderer(IGLESRenderer iglesRenderer){
        this.mRenderer=iglesRenderer;
    }
    /**
     * Forwards the request only in WHEN_DIRTY mode and ignores it in continuous mode. It depends
     * on onSurfaceCreated having created mGLThread.
     */
    @Override
    public void requestRender() {
        if (mRendererMode != RENDERMODE_WHEN_DIRTY) {
            return;
        }
        mGLThread.requestRender();
    }

    @Override
    public void onSurfaceCreated( GL10 gl, EGLConfig config) {
        // The texture is created here because GL calls need the context that is current on the GL
        // thread during this callback. When the surface is re-created, the old render thread is
        // stopped before a new one starts.
        mTextureID=createTextureID();
        if (mGLThread != null) {
            mGLThread.onDestroy();
        }
        mGLThread=new GLESTVThread(this,mRenderer);
        mGLThread.setRenderMode(mRendererMode);
        mGLThread.start();
    }

    @Override
    public void onSurfaceChanged( GL10 gl, int width, int height) {
        mGLThread.onSurfaceChanged(width,height);
    }

    @Override
    public void onDrawFrame( GL10 gl) {
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /**
     * Generates one texture on the external OES target with linear min and mag filtering and
     * clamp-to-edge wrapping, and returns its GL name.
     */
    private int createTextureID(){
        int[] texture=new int[1];

        GLES20.glGenTextures(1,texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,texture[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);

        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);

        return texture[0];

    }

    public SurfaceTexture _getSurfaceTexture(){
        return mSurface;
    }

    @Override
    public void onResume() {
        // Both the base GL thread and the render thread are resumed. onPause behaves the
        // same way.
        super.onResume();
        if (mGLThread!= null) {
            mGLThread.onResume();
        }
    }

    @Override
    public void onPause() {
        // The render thread is paused before the base GL thread, the reverse of the order used in
        // onResume.
        if (mGLThread != null) {
            mGLThread.onPause();
        }
        super.onPause();
    }

    /**
     * Stops the render thread but keeps the reference. A later onSurfaceCreated replaces it.
     */
    public void onDestroy(){
        if (mGLThread != null) {
            mGLThread.onDestroy();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Mylog.sendlogD("  "+event.getAction());
        return false;
    }

}
