// Stand-in for the media engine SDK's picture converter (com.norbeza.android).
package com.norbeza.android;

public class YUVToRGB {

    /**
     * I420 (Y plane, then U, then V) to ARGB_8888 pixels, BT.601 limited range.
     */
    public static int[] I420toARGB(byte[] yuv, int width, int height) {
        int[] argb = new int[width * height];
        int cw = (width + 1) / 2;
        int uOff = width * height;
        int vOff = uOff + cw * ((height + 1) / 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = (yuv[y * width + x] & 0xff) - 16;
                int d = (yuv[uOff + (y / 2) * cw + x / 2] & 0xff) - 128;
                int e = (yuv[vOff + (y / 2) * cw + x / 2] & 0xff) - 128;
                int r = clamp((298 * c + 409 * e + 128) >> 8);
                int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                int b = clamp((298 * c + 516 * d + 128) >> 8);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
