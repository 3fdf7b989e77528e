package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ys7.ezm.event.MtAlbumResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Screenless activity that opens the system album and posts the chosen picture as a
 * MtAlbumResultEvent. Nothing is posted when the user backs out.
 */
public class AlbumProxyActivity extends Activity {
    private static final int REQUEST_ALBUM = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AlbumProxyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the album request is already running.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            EventBus.getDefault().post(new MtAlbumResultEvent(data.getData()));
        }
        finish();
    }
}
