/*
 * Stateless permission checks used through a shared instance. They test runtime permissions,
 * evaluate arrays of grant results, and check the draw-over-other-apps permission. The overlay
 * permission request sends the user to system settings and reports the overlay state after that
 * screen returns.
 */
package com.ys7.ezm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.pellalio.vcs.util.ActivityLauncher;

public class PermissionUtil {

    private static PermissionUtil instance;

    private PermissionUtil() {
    }

    /**
     * The second null check inside the lock ensures that threads racing past the first check
     * create only one instance.
     */
    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }


    /**
     * A null or empty array counts as all granted. Otherwise the check stops at the first failing
     * permission.
     */
    public boolean hasAllPermissions(Context context, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * All three checks must pass. These are the context's own permission check, the package
     * manager's record for this package, and PermissionChecker for the calling process, which also
     * takes app-op state into account.
     */
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                && context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED
                && (PermissionChecker.checkPermission(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * A null or empty array returns true. Any single non-granted entry makes the result false.
     */
    public boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return true;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Before API 23 there is no runtime overlay check, so this returns true there.
     */
    public boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public interface PermissionCallBack {
        void onResult(boolean granted);
    }

    /**
     * Opens the system overlay settings screen for this package. The callback's result comes from
     * checking the overlay permission once the screen returns.
     */
    public void requestOverlayPermission(final Activity activity, final PermissionCallBack callback) {
        // The package URI opens the overlay setting for this app directly instead of the list of
        // all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        ActivityLauncher.init(activity).startActivityForResult(intent, new ActivityLauncher.Callback() {
            @Override
            public void onActivityResult(int code, Intent data) {
                // The result code and data are not read; the current overlay state is the only
                // result.
                callback.onResult(canDrawOverlays(activity));
            }
        });
    }
}
