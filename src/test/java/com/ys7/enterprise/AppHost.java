package com.ys7.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys7.enterprise.core.http.constant.UrlConstants;
import com.ys7.ezm.constant.MtSets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.StandIns;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the program as the host does: the stand-in servers once per test JVM, the app pointed at them through its own
 * settings, and the launcher that the manifest names.
 */
public final class AppHost {
    private static StandIns standIns;

    private AppHost() {
    }

    public static synchronized StandIns servers() {
        if (standIns == null) {
            standIns = StandIns.start();
        }
        MtSets.setHost(standIns.backendUrl());
        UrlConstants.VERSION_HOST = standIns.backendUrl();
        return standIns;
    }

    /** The launcher activity that the manifest's MAIN/LAUNCHER filter names, created and shown. */
    public static Activity launch() {
        servers();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the given one started last. */
    public static Activity follow(Activity from) {
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        return open(next);
    }

    /** Runs the main looper until the condition holds (the app's network replies arrive on other threads). */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
