/*
 * Loads the native anylive library and exposes its media, OSD, trace and option functions as
 * native methods. Alongside these are Java methods that pass values on to listeners set through
 * the setters. setEventCb and setdataCb also call openEvent with this instance. event_cb,
 * on_event, callFrameToJAVA, callAudioToJAVA and callPcmToJAVA each call their listener only when
 * it is non-null. releaseSDK clears the Handler's queue and all four listener references, after
 * which those methods do nothing. A few pure-Java helpers decode and encode UTF-8, build a binary
 * string from an int, and interleave planar YUV chroma.
 */
package com.norbeza.android;

import android.os.Handler;
import android.view.Surface;

import java.nio.charset.Charset;

public class anylive {

    static {
        // Runs once when the class is loaded. Every native method here depends on this library,
        // and a call made without it fails with UnsatisfiedLinkError.
        System.loadLibrary("anylive.3.3.3");
    }

    /**
     * Listener slots. Each stays null until its setter runs and becomes null again after
     * releaseSDK. The forwarding methods test for null before every call.
     */
    private  IVCSCB dataCb = null;
    private Handler mHander=null;
    private LocalAudioOnFrame localAudioOnFrame=null;
    private AudioRecordOnFrame rcCaback=null;
    private IMYEVENTS imyevents=null;
    public void setmyTrack(int a,int b){

    }
    /**
     * Stores the handler and the event listener, then calls setEvent before openEvent. openEvent
     * receives this instance and the class name written in slash-separated JNI form.
     */
    public void setEventCb(Handler hander, IMYEVENTS mEvent){
        this.imyevents=mEvent;
        this.mHander=hander;
        setEvent();
        openEvent(this,"com/norbeza/android/anylive");

    }

    /**
     * Unlike setEventCb, this calls openEvent without calling setEvent first. Registering both
     * callbacks therefore calls openEvent twice.
     */
    public void setdataCb(IVCSCB callback) {
        dataCb = callback;
        openEvent(this,"com/norbeza/android/anylive");

    }


    public void setLocalAudioOnFrame(LocalAudioOnFrame callback) {
        localAudioOnFrame = callback;
    }

    public native void getFrame();




    private final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private String decodeUTF8(byte[] bArray) {
        return new String(bArray, UTF8_CHARSET);
    }

    private byte[] encodeUTF8(String sArray) {
        return sArray.getBytes(UTF8_CHARSET);
    }

    /**
     * Forwards the same way as on_event, except that the text arrives as bytes and is decoded as
     * UTF-8. When a listener is set, a null arg3 makes the String constructor throw
     * NullPointerException.
     */
    public  void event_cb(int id, int arg1, int arg2, byte[] arg3){

        if(imyevents!=null){
            imyevents.my_event(id,arg1,arg2,decodeUTF8(arg3));

        }
    }
    public void on_event(int id, int arg1, int arg2, String arg3){

        if(imyevents!=null){
            imyevents.my_event(id,arg1,arg2,arg3);
        }
    }

    public native static void setEvent();
    public static native int openEvent(anylive callbackObject, String className);
    public static native void  clearSystem();
    public static native void  initSystem();
    public static native int openTrace(String filename,int size);
    public static native void closeTrace();

    public static native void  releaseOsd();
    /**
     * Needs setEventCb to have run first, because mHander is dereferenced before anything is
     * nulled. removeCallbacksAndMessages(null) drops every pending message and runnable on that
     * handler.
     */
    public void releaseSDK(){
        mHander.removeCallbacksAndMessages(null);
        mHander=null;
        dataCb=null;
        imyevents=null;
        localAudioOnFrame=null;
        rcCaback=null;

    }
    public static native int input(int nStream, long pts, int iframe, int len, byte[] frameData);

     public static native void rotateYv12Degree90(byte[] src, int width, int  height, byte[] dst, boolean degree90 );


     /**
      * yuv数据压缩
      * @param yuv
      * @param compress_yuv
      * @param width
      * @param height
      * @param v_width
      * @param v_heigth
      */

     public native void compressYUV(byte[] yuv, byte[] compress_yuv, int width, int height,int v_width,int v_heigth, int v_left,int v_top,boolean overlay);
    public native void compressYUV2(byte[] yuv, byte[] compress_yuv, int width, int height,int dst_width,int dst_heigth,int cut_edge,boolean overlay);
    // rgba 转 yuv
    public native void RGBAToYUV(byte[] rgba,byte[] yuv, int width, int height,int dst_width,int dst_heigth,int dst_x,int dst_y,boolean isRotate,boolean UD);

    // rgba 转 yuv 压缩
    public native void RGBAToYUV2(byte[] rgba, byte[] yuv, int width, int height, int dst_width, int dst_heigth, int cut_edge, boolean overlay);

    public native void RGBAToYUV2Crop(byte[] rgba, byte[] yuv, int width, int height, int dst_width, int dst_heigth, int cut_edge, boolean overlay,int rotate,int overlayfv);

    public native void portraitcropYUV(byte[] src,byte[] dst,int rotate,int dev_ratio,int startx,int starty,int width,int height,boolean debug);
    public native byte[]   cropYUV(byte[] src,int width, int height, int startx, int starty, int sw,int sh);

    public native byte[]   CovertI40TYV12(byte[]   dst, int width, int height);
    public native void RegisterSDK();




    public static native void initOsd(int x, int y, int w, int h, int size, int color);

    public static native void  addOsd(byte[]yuv,byte[] rgb32 ,String ttf);

    public static native int setDataType(int socktype);

    public static native int setRoomOutput(int live,int play);
    public native void  BindDisplayView(int w,int h, Surface surface);
    public static native int  useHwDecoder(boolean use);
    public static native int    getSupportHwDecodec();

    public static native int setopt(int  EZBox, int  code, int  pid, String  Ip);
    public static native int getopt(int  EZBox, int  code, int  pid, String  Ip);
    public static native void setVolumePlayer(int v);
    public static native int getcurrentDecoder();


    /**
     * Builds the bits of the magnitude by repeated division by 2, putting each remainder in front.
     * For 5 the remainders 1, 0, 1 give "101". A negative input is padded with 1s up to 8
     * characters, so -5 gives "11111101". Magnitudes of 8 or more bits get no padding, and 0 gives
     * an empty string. Integer.MIN_VALUE stays negative after negation, so the loop is skipped and
     * the result is "11111111".
     */
    public void int2Binary(int hex){
        boolean bool= hex < 0;

        String strBin = "";
        if(bool){hex=-hex;}
        // 利用辗转相除特性
        int count=0;
        while(hex > 0){
            count++;
            int mod=hex%2;
            strBin = mod==0?"0"+strBin:"1"+strBin;
            hex  = hex/2;
        }
        if(bool){
            for(int i=0;i< 8-count;i++) {
                strBin = "1"+strBin;
            }
        }
        trackBin = strBin;
    }
    /**
     * Holds the string built by the latest int2Binary call.
     */
    private String trackBin="";


    public static native String  getDebugstr();
    public static native String  getReturnstr();

    public  static native void printTrace(final String s);
    /**
     * 将帧数据回调给 dataCb
     * @param width 宽度
     * @param height 高度
     */
    public void callFrameToJAVA(byte[] yuv, byte[] u, byte[] v, int lenyuv, int leny, int lenuv, int width, int height, int hm, int extra) {
        if (null != dataCb) {
            dataCb.VCS_ClientFrame_Callback(yuv, u, v, lenyuv, leny, lenuv, width, height, hm);
        }
    }



    public static native int setDelay(int  delay);
    public static native String  getVersion();
    public static native int misc(int   hexCmd1,int to,int from,String  hexCmd2);


    public void callAudioToJAVA(byte[] buffer, int size, int format) {
        if (null != localAudioOnFrame) {
            localAudioOnFrame.audioOnFrame(buffer, size, format);
        }
    }

    /**
     * Follows the same pattern as callAudioToJAVA, but targets the listener set by
     * setRecordAudioOnFrame and also passes the sample size and sample rate.
     */
    public void callPcmToJAVA(byte[] buffer, int size, int sampleBits, int sampleRate) {
        if (null != rcCaback) {
            rcCaback.OnAudioBuffer(buffer, size, sampleBits, sampleRate);
        }
    }


    public void setRecordAudioOnFrame(AudioRecordOnFrame callback) {
        rcCaback = callback;
    }


    // 复制 Y 平面，再把 U、V 平面交错写入 dst
    private void yuv420pTo420sp(byte[] src, byte[] dst, int w, int h) {

        // Returns silently if either buffer is null. Otherwise src must hold the Y plane, then the
        // whole U plane, then the whole V plane, and dst must hold at least w*h*3/2 bytes.
        if (null == src|| null == dst) {
            return;
        }
        System.arraycopy(src, 0, dst, 0, w * h);

        // The U plane starts at w*h, and the V plane starts a quarter of w*h later, at w*h*1.25.
        // For w=4 and h=2 the loop runs twice and writes src[8], src[10], src[9] and src[11] into
        // dst[8..11], so the values alternate U, V starting with U.
        for (int i = 0; i < w * h / 4; i++) {

            dst[w*h + 2 * i] = src[i+w*h];
            dst[w*h + 2 * i + 1] = src[(int) (i+w*h*1.25)];
        }


    }


    public static native int yuvscale(byte[] yuv, byte[]dst, int srcWidth, int srcHeight, int dstWidth, int dstHeight);

    public static native int yuvI420ToNV12(byte[] src, byte[] dst, int width, int height);

    public static native int yuvI420ToNV21(byte[] src, byte[] dst, int width, int height);

    private int ls=0;
    private long rs=0;
}
