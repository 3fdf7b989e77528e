/*
 * Writes raw frame buffers and bitmaps into the app's external files folder "MyCameraApp" for
 * inspection. The process-wide instance comes from getInstance. Each save method asks
 * getOutputFile for a path built from a type prefix and the caller's index. A null path makes the
 * save return silently. Otherwise any existing file is deleted and the data written, and I/O
 * errors are only printed.
 */
package com.ys7.ezm.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.ys7.ezm.application.EzmSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 保存.
 */

public class FileSaveUtil {
    /**
     * Lazily created by getInstance. The class keeps no other state, so every caller shares this
     * one stateless writer.
     */
    private static FileSaveUtil instance;

    private FileSaveUtil() {
    }

    /**
     * The second null check inside the lock makes two threads that both saw null at the first
     * check create only one instance.
     */
    public static FileSaveUtil getInstance() {
        if (instance == null) {
            synchronized (FileSaveUtil.class) {
                if (instance == null) {
                    instance = new FileSaveUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the buffer byte for byte as "YUV_<index>.yuv". Reusing an index replaces the earlier
     * dump.
     */
    public void saveYuv(byte[] bytes, int index) {
        Log.e("eric", "保存YUV");
        File pictureFile = getOutputFile(IMAGE_YUV, index);
        if (pictureFile == null) {
            return;
        }
        // Removes the old file so the new buffer fully replaces it. A failed delete is ignored.
        if (pictureFile.exists()) {
            pictureFile.delete();
        }
        // Write failures are printed and not rethrown, so the caller cannot tell whether the file
        // was written. A partly written file may stay on disk.
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            fos.write(bytes);
            fos.flush();
            fos.close();
            Log.i("eric", "YUV已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as saveYuv, but the bytes go to "AVD_<index>.h264".
     */
    public void save264(byte[] bytes, int index) {
        Log.e("eric", "保存264");
        File pictureFile = getOutputFile(VIDEO_AVD, index);
        if (pictureFile == null) {
            return;
        }
        if (pictureFile.exists()) {
            pictureFile.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            fos.write(bytes);
            fos.flush();
            fos.close();
            Log.i("eric", "YUV已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;
    private static final int VIDEO_AVD = 3;
    private static final int IMAGE_YUV = 4;

    /**
     * Returns null when external storage gives no folder, when the folder cannot be created, or
     * for a type outside the four constants. Callers treat null as "skip saving".
     */
    private File getOutputFile(int type, int index) {
        File folder = EzmSDK.getContext().getExternalFilesDir("MyCameraApp");

        File mediaStorageDir = folder;
        if (mediaStorageDir == null) {
            return null;
        }
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("eric", "failed to create directory");
                return null;
            }
        }
        // Second resolution, so two video names made within the same second are equal.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String mImageName;
        File mediaFile = null;
        // Image, H.264 and YUV names depend only on index, e.g. IMAGE_YUV with index 3 gives
        // ".../MyCameraApp/YUV_3.yuv". The video name depends only on the timestamp.
        if (type == MEDIA_TYPE_IMAGE) {
            mImageName = "IMG_" + index + ".jpg";
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        } else if (type == MEDIA_TYPE_VIDEO) {
            mImageName = "VID_" + timeStamp + ".mp4";
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        } else if (type == VIDEO_AVD) {
            mImageName = "AVD_" + index + ".h264";
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        } else if (type == IMAGE_YUV) {
            mImageName = "YUV_" + index + ".yuv";
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        } else {
            Log.d("eric", "null : ");
            return null;
        }
        Log.d("eric", "path : " + mediaFile.getAbsolutePath());
        return mediaFile;
    }

    /**
     * Encodes the bitmap into the MEDIA_TYPE_IMAGE path, e.g. index 2 gives "IMG_2.jpg". Any older
     * file at that path is replaced.
     */
    public void saveBitmap(Bitmap bitmap, String bitName, int index) {
        Log.e("eric", "保存图片");
        File pictureFile = getOutputFile(MEDIA_TYPE_IMAGE, index);
        if (pictureFile == null) {
            return;
        }
        if (pictureFile.exists()) {
            pictureFile.delete();
        }
        try (FileOutputStream fout = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
            fout.flush();
            fout.close();
            Log.i("eric", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
