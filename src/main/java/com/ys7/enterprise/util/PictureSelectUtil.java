/*
 * Gets one image from the camera or the media picker for the host activity and hands a Uri to
 * OnCallback. Callers configure it through the chained setters, call start, and must pass the
 * activity's onActivityResult arguments on to onPictureResult. start first prepares output
 * locations: a cache-dir file Uri on every version and, on Android R and later, a MediaStore entry
 * in public Pictures that the camera writes to. onPictureResult then copies a camera image into
 * the cache file and deletes the MediaStore entry, or passes a picked image's Uri straight
 * through. Because isCropDisabled returns false, neither result branch reaches the crop step.
 */
package com.ys7.enterprise.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PictureSelectUtil {

    /**
     * These codes tell onPictureResult which launched activity is reporting back, so the host must
     * pass requestCode through unchanged.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_PICK = 1002;
    private static final int REQUEST_CROP = 1003;

    private Activity activity;

    private OnCallback callback;
    /**
     * Both flags start false, and start checks only useCamera, so calling start without a source
     * setter opens the picker.
     */
    private boolean useCamera = false;
    private boolean usePick = false;
    /**
     * Ratio read only by startCrop; it stays -1 until setAspectRatio or setSquareCrop is called.
     */
    private int aspectX = -1;
    private int aspectY = -1;

    /**
     * tempFileUri is a file Uri in the external cache dir, pictureUri is a MediaStore entry
     * created only on R and later, and cropOutputUri is where a crop writes. start overwrites
     * tempFileUri each time, and pictureUri on R and later.
     */
    private Uri tempFileUri;
    private Uri cropOutputUri;
    private Uri pictureUri;



    public PictureSelectUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Camera and pick are mutually exclusive, and whichever setter is called last wins.
     */
    public PictureSelectUtil setCameraSource() {
        useCamera = true;
        usePick = false;

        return this;
    }

    public PictureSelectUtil setPickSource() {
        useCamera = false;
        usePick = true;

        return this;
    }

    public PictureSelectUtil setSquareCrop() {
        return setAspectRatio(1, 1);
    }

    public PictureSelectUtil setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;

        return this;
    }

    public PictureSelectUtil setCallback(OnCallback callback) {
        this.callback = callback;

        return this;
    }

    public void start() {
        // Outputs must exist before launching, because the camera intent carries one of them as
        // EXTRA_OUTPUT.
        prepareOutputUris();
        if(useCamera) {
            launchCamera();
        } else {
            launchPick();
        }
    }

    public void onPictureResult(int requestCode, int resultCode, Intent data) {
        // On cancel or failure, the MediaStore entry created by start is deleted when there is
        // one, so no empty image entry is left behind.
        if(resultCode != Activity.RESULT_OK) {
            if(pictureUri != null) activity.getContentResolver().delete(pictureUri, null, null);
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA:
                // isCropDisabled returns false, so this always takes the else path: copy, then
                // callback.
                if(isCropDisabled()) {
                    startCrop(pictureUri);
                } else {
                    // On R and later the camera wrote to pictureUri, and this copies it into the
                    // cache file. Before R pictureUri is null, so copyToOutput returns at once and
                    // the camera has already written tempFileUri directly. The length check skips
                    // the callback when the file is missing or zero bytes.
                    copyToOutput(pictureUri, tempFileUri);
                    if (callback != null && new File(tempFileUri.getPath()).length() > 0) {
                        callback.onResult(tempFileUri);
                    }
                }
                break;

            case REQUEST_PICK:
                if(data != null) {
                    Uri uri = data.getData();
                    if(isCropDisabled()) {
                        startCrop(uri);
                    } else {
                        // A picked image is returned as the picker's own Uri, so the MediaStore
                        // entry created by start is removed.
                        if (pictureUri != null) activity.getContentResolver().delete(pictureUri, null, null);
                        if (callback != null) {
                            callback.onResult(uri);
                        }
                    }
                }
                break;

            case REQUEST_CROP:
                if(callback != null) {
                    // On R and later the crop wrote into pictureUri, which is copied into the
                    // cache file and reported. Earlier versions crop straight into tempFileUri.
                    // Either way the callback fires only if the cache file is non-empty.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        copyToOutput(pictureUri, tempFileUri);
                        cropOutputUri = tempFileUri;
                    }
                    if(new File(tempFileUri.getPath()).length() > 0) callback.onResult(cropOutputUri);
                }
                break;
        }
    }

    private void prepareOutputUris() {
        File outputFile = null;
        // The public-Pictures path is only recorded in the MediaStore row's DATA column; the file
        // content is written by whatever receives pictureUri.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outputFile = new File(Environment.
                    getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(),
                    System.currentTimeMillis() + ".jpg");

            pictureUri = insertImage(outputFile);
        }

        outputFile = new File(activity.getExternalCacheDir(),
                System.currentTimeMillis() + ".jpg");

        tempFileUri = Uri.fromFile(outputFile);
    }

    private void launchCamera() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The MediaStore Uri is used when present (R and later); otherwise the camera writes
        // directly to the cache file Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri != null ? pictureUri : tempFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void launchPick() {
        // Picking does not use the output Uris; its result arrives through data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private void startCrop(Uri atUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        Uri uri = atUri;
        // On R and later, a content Uri whose path does not end in ".jpg" is rewritten to an
        // images-collection Uri using its _ID; for example, id 42 becomes EXTERNAL_CONTENT_URI/42.
        // If the query returns null, no crop is started.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String scheme = atUri.getScheme();
            String uriPath = atUri.getPath();
            if(uriPath == null || !uriPath.endsWith(".jpg")) {
                if(scheme != null && scheme.equals("content")) {
                    //通过 _id 转换为媒体库图片 URI
                    Cursor cursor = activity.getContentResolver().query(atUri, null, null, null, null);
                    if(cursor == null) return;
                    if (cursor.moveToFirst()) {
                        String imgId = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                        uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgId);
                    }
                    cursor.close();
                }
            }

            cropOutputUri = pictureUri;
        } else {
            cropOutputUri = tempFileUri;
        }

        //设置裁剪输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX 和 aspectY表示裁剪框的宽高比例
        intent.putExtra("aspectX", 9998);
        // The requested ratio is scaled against a fixed large value. setSquareCrop gives 9999f / 1
        // * 1 = 9999, and a 4:3 ratio gives 9999f / 4 * 3 = 7499 after truncation.
        int aspY = (int) (9999f / aspectX * aspectY);
        intent.putExtra("aspectY", aspY);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);

        // When no activity handles the crop intent, startActivityForResult throws; the exception
        // is printed and no result or callback follows.
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the content at uri into the file behind output, replacing any existing file, and then
     * deletes pictureUri from MediaStore. A null uri returns at once, and an IOException deletes
     * the partly written output file.
     */
    private void copyToOutput(Uri uri, Uri output) {
        if(uri == null) {
            return;
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = activity.getContentResolver().openInputStream(uri);
            if(is != null) {
                File outputFile = new File(output.getPath());
                if(outputFile.exists()) {
                    outputFile.delete();
                }
                outputFile.createNewFile();

                // Before R, the stream is buffered in memory in 10 KB reads, and the file is
                // written only if at least one byte arrived. Otherwise the newly created file
                // stays empty, which the callers' length checks detect.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fos = new FileOutputStream(outputFile);
                    FileUtils.copy(is, fos);
                } else {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024 * 10]; // 每次读取10KB
                    int bytesRead;
                    while ((bytesRead = is.read(buffer)) != -1) {
                        bos.write(buffer, 0, bytesRead);
                    }
                    bos.close();
                    byte[] data = bos.toByteArray();

                    if (data.length > 0) {
                        fos = new FileOutputStream(outputFile);
                        fos.write(data);
                    }
                }

                // The delete that follows removes pictureUri, not the uri argument; both callers
                // pass pictureUri as uri.
                if(fos != null) fos.close();
                if(is != null) is.close();

                //清除URI图片数据
                activity.getContentResolver().delete(pictureUri, null, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            new File(output.getPath()).delete();
        } finally {
            // These closes also run when an exception skipped the explicit closes above.
            closeQuietly(fos);
            closeQuietly(is);
        }
    }

    private static void closeQuietly(Closeable c) {
        if(c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Reads the DATA column from the first row returned for uri and wraps that path in a File.
     */
    private File resolveFile(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(projection[0]);
        String filePath = cursor.getString(columnIndex);
        cursor.close();
        return new File(filePath);
    }

    /**
     * Inserts a JPEG row named after imageFile into the external images collection and returns its
     * Uri, which is null if the resolver rejects the insert.
     */
    private Uri insertImage(File imageFile) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DATA, imageFile.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageFile.getName());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");

        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        return uri;
    }

    /**
     * Returns the constant false, which decides the crop branches in onPictureResult.
     */
    private boolean isCropDisabled() {
        return false;
    }


    public interface OnCallback {
        void onResult(Uri uri);
    }
}
