// Stand-in for the picture library's format constants (com.anyconf.yuvproc).
package com.anyconf.yuvproc;

public class YuvConstants {
    /** Planar Y, U, V. */
    public static final int I420 = 0;
    /** Y plane, then interleaved V,U pairs (the camera preview format). */
    public static final int NV21 = 1;
}
