/*
 * Decodes image files into bitmaps, downsampled by a power of two toward requested bounds and
 * rotated upright from the EXIF orientation tag, and writes bitmaps to files. compressBitmapToFile
 * opens the output stream, decodes through decodeSampledBitmap (which asks calculateInSampleSize
 * for the sample factor) and compresses into that stream. saveBitmap writes an existing bitmap as
 * JPEG at quality 100 and reports failure as false instead of throwing.
 */
package com.ys7.ezm.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressUtil {

    /**
     * Creates the destination's parent directories if needed. The output stream is opened before
     * decoding, so destinationPath must not be the source file. The stream is closed in the
     * finally block even when decoding or compressing throws.
     */
    public static File compressBitmapToFile(File imageFile, int width, int height, Bitmap.CompressFormat compressFormat, int quality, String destinationPath) throws IOException {
        File file = new File(destinationPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            Bitmap bitmap = decodeSampledBitmap(imageFile, width, height);
            bitmap.compress(compressFormat, quality, fileOutputStream);
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        return new File(destinationPath);
    }

    /**
     * Decodes twice: the first pass fills only the out-dimensions, the second decodes pixels with
     * the computed sample size. EXIF orientations 6, 3 and 8 rotate by 90, 180 and 270 degrees;
     * any other value keeps the image as is but still passes through createBitmap.
     */
    public static Bitmap decodeSampledBitmap(File imageFile, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

        return scaledBitmap;
    }

    /**
     * Example: a 4000x3000 image with reqWidth 612 and reqHeight 816 gives halves 2000 and 1500;
     * at factor 1 both halves meet the bounds, so it doubles to 2, then 1500/2 = 750 is below 816
     * and the loop stops, returning 2 (decoded size 2000x1500).
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static boolean saveBitmap(File file, Bitmap bitmap){
        FileOutputStream fos = null;
        try {
            // mkdirs also returns false when the directory already exists, so this log line does
            // not stop the write.
            if (!file.getParentFile().mkdirs()) {
                Log.d("saveBitmapToFile", "mkdirs fail");
            }
            if ((!file.exists() || !file.isFile()) && !file.createNewFile()) {
                Log.d("saveBitmapToFile", "createNewFile fail");
            }
            fos = new FileOutputStream(file);
            // The compress result is returned directly; any IOException on the way makes the
            // method return false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            Log.e("saveBitmapToFile", e.getMessage());
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    Log.e("saveBitmapToFile", e.getMessage());
                }
            }
        }
    }
}
