// Stand-in for the picture library's I420 helpers (com.anyconf.yuvproc): format conversion to
// I420, rotation by quarter turns and horizontal mirroring.
package com.anyconf.yuvproc;

public class YuvProcUtil {

    /**
     * src (YuvConstants.NV21 or I420, width x height) into I420 dst.
     */
    public void CovertToI420(int format, int width, int height, byte[] src, byte[] dst) {
        int ySize = width * height;
        int c = (width / 2) * (height / 2);
        System.arraycopy(src, 0, dst, 0, ySize);
        if (format == YuvConstants.NV21) {
            for (int i = 0; i < c; i++) {
                dst[ySize + i] = src[ySize + 2 * i + 1];
                dst[ySize + c + i] = src[ySize + 2 * i];
            }
        } else {
            System.arraycopy(src, ySize, dst, ySize, 2 * c);
        }
    }

    /**
     * Turns the I420 picture (width x height) clockwise by angle (0, 90, 180 or 270); 90 and 270
     * give a height x width picture.
     */
    public void rotateI420(int angle, int width, int height, byte[] src, byte[] dst) {
        int off = 0;
        for (int p = 0; p < 3; p++) {
            int w = p == 0 ? width : width / 2;
            int h = p == 0 ? height : height / 2;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int to;
                    switch (angle) {
                        case 90:
                            to = x * h + (h - 1 - y);
                            break;
                        case 180:
                            to = (h - 1 - y) * w + (w - 1 - x);
                            break;
                        case 270:
                            to = (w - 1 - x) * h + y;
                            break;
                        default:
                            to = y * w + x;
                            break;
                    }
                    dst[off + to] = src[off + y * w + x];
                }
            }
            off += w * h;
        }
    }

    /**
     * Left-right mirror of an I420 picture; src and dst may be the same array.
     */
    public void mirrorI420(int width, int height, byte[] src, byte[] dst) {
        int off = 0;
        for (int p = 0; p < 3; p++) {
            int w = p == 0 ? width : width / 2;
            int h = p == 0 ? height : height / 2;
            for (int y = 0; y < h; y++) {
                int row = off + y * w;
                for (int x = 0; x < (w + 1) / 2; x++) {
                    byte left = src[row + x];
                    dst[row + x] = src[row + w - 1 - x];
                    dst[row + w - 1 - x] = left;
                }
            }
            off += w * h;
        }
    }
}
