package com.ys7.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ys7.ezm.ui.widget.EZDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): starts the stand-in servers, opens the launcher as the host does, prints the screen
 * shown and its texts and saves a PNG of it; with -Daccept=true it then taps the agreement's accept button and does
 * the same for the screen that follows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity welcome = AppHost.launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        show(welcome, agreement, "target/start-1.png");
        if (Boolean.getBoolean("accept") && agreement != null) {
            ((EZDialog) agreement).getPositiveButton().performClick();
            show(AppHost.follow(welcome), null, "target/start-2.png");
        }
    }

    private static void show(Activity activity, Dialog dialog, String png) throws IOException {
        System.out.println("== Screen: " + activity.getClass().getName());
        System.out.println("   texts: " + AppHost.texts(activity.getWindow().getDecorView()));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog: " + dialog.getClass().getName());
            System.out.println("   texts: " + AppHost.texts(dialog));
            View box = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - box.getWidth()) / 2f, (root.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }
}
