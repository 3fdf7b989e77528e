/*
 * Runs Android runtime permission requests for a host that is either an Activity or a Fragment.
 * The constructor first checks that every permission is declared in the manifest. A request method
 * either reports onGranted at once or records whether a rationale would show and asks the system
 * for the missing permissions. The camera and microphone variants first show an explanation
 * dialog. The host must forward its onRequestPermissionsResult here. That method compares the
 * rationale state before and after the request to tell a normal denial from a permanent one, and
 * for camera or microphone it follows up with a settings dialog.
 */
package com.ys7.ezm.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission Helper.
 */
public class PermissionHelper {
    private static final String TAG = "PermissionHelper";

    private static PermissionHelper instance;
    /**
     * Passed to the camera explanation dialog, and later to the camera settings dialog after a
     * permanent denial.
     */
    private DialogInterface.OnClickListener negativeListener;

    private enum Type {
        CAMERA,
        MICROPHONE;
    }

    /**
     * Chooses which settings dialog appears after a permanent denial. Only the camera and
     * microphone request methods set it, so requestPermissions keeps whatever an earlier request
     * left here.
     */
    private Type permissionType;

    private String[] permissions;

    private int requestCode;

    private Activity activity;

    private Fragment fragment;

    private PermissionCallback callback;

    /**
     * Rationale state sampled just before the system request. onRequestPermissionsResult compares
     * it with the state afterwards.
     */
    private boolean shouldShowRationale;

    private PermissionHelper(Activity activity, Fragment fragment, String[] permissions, int requestCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
        checkPermissionsDeclared();
    }

    /**
     * Throws a RuntimeException if any permission is missing from the manifest.
     */
    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
        checkPermissionsDeclared();
    }

    /**
     * The fragment must be attached. Otherwise the manifest lookup has no context, fails, and the
     * constructor throws.
     */
    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
        checkPermissionsDeclared();
    }

    /**
     * Stops at the first undeclared permission, so the message names only that one.
     */
    private void checkPermissionsDeclared() {
        for (String permission : permissions) {
            if (!isPermissionDeclared(permission)) {
                throw new RuntimeException("Permission (" + permission + ")" + " Not Declared in manifest");
            }
        }
    }

    /**
     * Only the permissions not yet granted are requested. If all are already granted, onGranted
     * runs synchronously before this method returns.
     */
    public void requestPermissions(PermissionCallback callback) {
        this.callback = callback;
        if (!hasPermissions(permissions)) {
            shouldShowRationale = shouldShowRationale(permissions);
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, getDeniedPermissions(permissions), requestCode);
            } else {
                fragment.requestPermissions(getDeniedPermissions(permissions), requestCode);
            }
            return;
        }
        Log.i(TAG, "PERMISSION: Permission Granted");
        if (this.callback != null) {
            this.callback.onGranted();
        }
    }

    /**
     * Delegates to the camera flow with no cancel listener, so it also sets the type to CAMERA.
     */
    public void requestPermissionsWithRationale(PermissionCallback callback) {
        requestCameraPermission(callback, null);
    }

    /**
     * Stores the callback and listener first, because the result arrives later through
     * onRequestPermissionsResult.
     */
    public void requestCameraPermission(PermissionCallback callback, DialogInterface.OnClickListener negativeListener) {
        this.callback = callback;
        this.negativeListener = negativeListener;
        permissionType= Type.CAMERA;

        if (!hasPermissions(permissions)) {

            // For a fragment host, the dialog is shown on its activity.
            Activity dialogActivity = activity == null ? fragment.getActivity() : activity;

            PermissionDialog.Companion.showCameraPermissionWithListener(dialogActivity, new PermissionDialog.Callback() {
                @Override
                public void onConfirm() {
                    // Sampled at confirmation, just before the system prompt. The user may have
                    // changed state while the dialog was open.
                    shouldShowRationale = shouldShowRationale(permissions);
                    if (activity != null) {
                        ActivityCompat.requestPermissions(activity, getDeniedPermissions(permissions), requestCode);
                    } else {
                        fragment.requestPermissions(getDeniedPermissions(permissions), requestCode);
                    }
                }
            }, negativeListener);
            return;
        }
        Log.i(TAG, "PERMISSION: Permission Granted");
        if (this.callback != null) {
            this.callback.onGranted();
        }
    }

    /**
     * Same flow as the camera request but with the microphone dialog and no cancel listener. A
     * negativeListener from an earlier camera request stays stored.
     */
    public void requestMicrophonePermission(PermissionCallback callback) {
        permissionType=Type.MICROPHONE;
        this.callback = callback;
        if (!hasPermissions(permissions)) {

            Activity dialogActivity = activity==null?fragment.getActivity():activity;

            PermissionDialog.Companion.showMicrophonePermission(dialogActivity, new PermissionDialog.Callback() {
                @Override
                public void onConfirm() {
                    shouldShowRationale = shouldShowRationale(permissions);
                    if (activity != null) {
                        ActivityCompat.requestPermissions(activity, getDeniedPermissions(permissions), requestCode);
                    } else {
                        fragment.requestPermissions(getDeniedPermissions(permissions), requestCode);
                    }
                }
            });
            return;
        }
        Log.i(TAG, "PERMISSION: Permission Granted");
        if (this.callback != null) {
            this.callback.onGranted();
        }
    }

    /**
     * Results whose request code differs are ignored. The denial check uses the permissions array
     * passed in here, not the one given to the constructor.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }

        List<String> deniedPermissions = new ArrayList<>();
        boolean denied = false;
        // Any non-granted entry marks the whole request as denied, and that entry is collected for
        // onDenied.
        for (int i = 0, size = grantResults.length; i < size; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                deniedPermissions.add(permissions[i]);
            }
        }

        if (denied) {
            // E.g. a first-time denial goes from false before the request to true after it, which
            // counts as a normal denial. False both before and after means the system refused
            // without asking, which counts as permanent.
            boolean rationale = shouldShowRationale(permissions);

            // No rationale before nor after the request: the system denied it without asking
            // ("don't ask again" was chosen earlier).
            if (!shouldShowRationale && !rationale) {
                Log.d(TAG, "PERMISSION: Permission Denied By System");
                if (callback != null) {
                    callback.onPermanentlyDenied();
                    // The settings dialog is shown only when a callback exists and a camera or
                    // microphone request set the type.
                    if(permissionType != null) {
                        Activity dialogActivity = activity==null?fragment.getActivity():activity;

                        switch (permissionType) {
                            case CAMERA:
                                PermissionDialog.Companion.showCameraSettingsDialog(dialogActivity, negativeListener);
                                break;
                            case MICROPHONE:
                                PermissionDialog.Companion.showMicrophoneSettings(dialogActivity);
                                break;
                        }
                    }
                }
                return;
            }

            Log.i(TAG, "PERMISSION: Permission Denied");
            // onDenied gets only the denied names. onDeniedFinished follows in every non-permanent
            // denial that has a callback.
            if (!deniedPermissions.isEmpty() && callback != null) {
                callback.onDenied(deniedPermissions.toArray(new String[deniedPermissions.size()]));
            }
            if (callback != null) {
                callback.onDeniedFinished();
            }
        } else if (grantResults.length > 0) {
            Log.i(TAG, "PERMISSION: Permission Granted");
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * The unchecked cast lets callers receive any Context subtype. Without an activity, the
     * fragment must be attached, or the context is null.
     */
    private <T extends Context> T getContext() {
        if (activity != null) {
            return (T) activity;
        }
        return (T) fragment.getContext();
    }

    /**
     * Filters against the live grant state, so permissions granted meanwhile are not asked for
     * again.
     */
    private String[] getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    /**
     * Returns false at the first missing permission. An empty array counts as all granted.
     */
    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any one permission would show a rationale.
     */
    private boolean shouldShowRationale(String[] permissions) {
        boolean rationale = false;
        for (String permission : permissions) {
            if (activity != null ? ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    : fragment.shouldShowRequestPermissionRationale(permission)) {
                rationale = true;
                break;
            }
        }
        return rationale;
    }

    /**
     * Permission is declared in AndroidManifest.
     */
    public boolean isPermissionDeclared(String permission) {
        try {
            Context context;
            if (activity != null) {
                context = activity;
            } else {
                // A detached fragment gives a null activity here. The resulting exception is
                // caught, and the permission counts as undeclared.
                context = fragment.getActivity();
            }
            PackageInfo pi =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that declares no permissions has a null array, and every check then returns
            // false.
            if (pi.requestedPermissions != null) {
                for (String p : pi.requestedPermissions) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens this app's system details page, where the user can grant permissions refused
     * permanently.
     */
    public void openAppSettings() {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        // NEW_TASK is required when the context is not an Activity. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the recent apps
        // list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        getContext().startActivity(intent);
    }

    /**
     * Every hook has an empty default, so subclasses override only the outcomes they care about.
     */
    public static abstract class PermissionCallback {
        public void onGranted() {
        }

        public void onDenied(String[] permissions) {
        }

        public void onDeniedFinished() {

        }

        public void onPermanentlyDenied() {

        }
    }
}
