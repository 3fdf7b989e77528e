/*
 * Builds EZDialog prompts that explain camera or microphone access, each worded with the app name
 * from AndroidUtil. The permission prompts call the caller's Callback only when the positive
 * button is pressed. The settings prompts instead open the system permission settings through
 * RomUtils. Every entry point returns without showing anything when the activity is null. Nothing
 * here requests a permission itself; callers act on onConfirm.
 */
package com.ys7.ezm.util

import android.app.Activity
import android.content.DialogInterface
import com.ys7.ezm.R
import com.ys7.ezm.ui.widget.EZDialog

class PermissionDialog {

    /**
     * Only the positive button of the camera or microphone permission prompt triggers this.
     */
    interface Callback {
        fun onConfirm()
    }

    companion object {

        /**
         * 显示相机权限提示框。
         *
         * @param activity 界面
         * @param callback 回调
         */
        fun showCameraPermission(activity: Activity?, callback: Callback) {
            // No listener is passed for the disagree button.
            showCameraPermissionWithListener(activity, callback, null)
        }

        /**
         * 显示相机权限提示框。
         *
         * @param activity 界面
         * @param callback 回调
         * @param listener 取消监听
         */
        fun showCameraPermissionWithListener(activity: Activity?, callback: Callback, listener: DialogInterface.OnClickListener?) {
            // With a null activity no dialog appears, and the callback is never invoked.
            if (activity == null) {
                return
            }
            EZDialog.Builder(activity)
                .setTitle(activity.getString(R.string.ys_permission_camera_title_format, AndroidUtil.getAppName(activity)))
                .setMessage(activity.getString(R.string.ys_permission_camera_msg_format, AndroidUtil.getAppName(activity)))
                .setNeutralButton(activity.getString(R.string.ezm_disagree), listener)
                .setPositiveButton(activity.getString(R.string.ezm_ok)) { _: DialogInterface?, _: Int -> onCameraConfirm(callback) }
                .setCancelable2(false)
                .create().show()
        }

        private fun onCameraConfirm(callback: Callback) {
            callback.onConfirm()
        }

        /**
         * 显示相机权限设置提示框。
         *
         * @param activity 界面
         */
        fun showCameraSettings(activity: Activity?) {
            // Same dialog as showCameraSettingsDialog, with no listener.
            showCameraSettingsDialog(activity, null)
        }

        /**
         * 显示相机权限设置提示框。
         *
         * @param activity 界面
         */
        fun showCameraSettingsDialog(activity: Activity?, listener: DialogInterface.OnClickListener?) {
            // A null activity shows nothing, and the listener is never called.
            if (activity == null) {
                return
            }
            EZDialog.Builder(activity)
                .setTitle(R.string.ys_permission_camera_sets_title)
                .setMessage(activity.getString(R.string.ys_permission_camera_sets_msg_format, AndroidUtil.getAppName(activity)))
                .setNeutralButton(activity.getString(R.string.ezm_disagree), listener)
                .setPositiveButton(activity.getString(R.string.ezm_go_set)) { dialog: DialogInterface, which: Int ->
                    onCameraSettingsClick(listener, activity, dialog, which)
                }
                .setCancelable2(false)
                .create().show()
        }

        private fun onCameraSettingsClick(listener: DialogInterface.OnClickListener?, activity: Activity, dialog: DialogInterface, which: Int) {
            // The same listener serves both buttons, so a caller sees the go-set press here before
            // the settings screen opens.
            listener?.onClick(dialog, which)
            RomUtils.openPermissionSettings(activity)
        }

        /**
         * 显示麦克风权限提示框。
         *
         * @param activity 界面
         * @param callback 回调
         */
        fun showMicrophonePermission(activity: Activity?, callback: Callback) {
            // With a null activity no dialog appears, and the callback is never invoked.
            if (activity == null) {
                return
            }
            EZDialog.Builder(activity)
                .setTitle(activity.getString(R.string.ys_permission_microphone_title_format, AndroidUtil.getAppName(activity)))
                .setMessage(activity.getString(R.string.ys_permission_microphone_msg_format, AndroidUtil.getAppName(activity)))
                .setNeutralButton(activity.getString(R.string.ezm_disagree), null)
                .setPositiveButton(activity.getString(R.string.ezm_ok)) { _: DialogInterface?, _: Int ->
                    onMicrophoneConfirm(callback)
                }
                .setCancelable2(false)
                .create().show()
        }

        /**
         * Reached only from the positive button of the microphone prompt.
         */
        private fun onMicrophoneConfirm(callback: Callback) {
            callback.onConfirm()
        }

        /**
         * 显示麦克风权限设置提示框。
         *
         * @param activity 界面
         */
        fun showMicrophoneSettings(activity: Activity?) {
            // A null activity shows nothing.
            if (activity == null) {
                return
            }
            EZDialog.Builder(activity)
                .setTitle(R.string.ys_permission_microphone_sets_title)
                .setMessage(activity.getString(R.string.ys_permission_microphone_sets_msg_format, AndroidUtil.getAppName(activity)))
                .setNeutralButton(activity.getString(R.string.ezm_cancel), null)
                .setPositiveButton(activity.getString(R.string.ezm_go_set)) { dialog: DialogInterface, which: Int ->
                    onMicrophoneSettingsClick(activity, dialog, which)
                }
                .setCancelable2(false)
                .create().show()
        }

        private fun onMicrophoneSettingsClick(activity: Activity, dialog: DialogInterface, which: Int) {
            // The dialog and which arguments are ignored; the handler only opens the permission
            // settings.
            RomUtils.openPermissionSettings(activity)
        }
    }
}
