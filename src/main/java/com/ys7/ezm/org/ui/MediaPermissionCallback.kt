/*
 * After the permission helper reports a grant, shows a media dialog offering camera or album as
 * the image source. The camera path hands the capture app a FileProvider URI for the activity's
 * cameraFilePath and starts it with request code 1001. The album path first shows an explanation
 * dialog, and only its positive button launches the image picker with request code 1002. Both
 * results return to the activity's onActivityResult under those codes.
 */
package com.ys7.ezm.org.ui

import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.ys7.ezm.org.R
import com.ys7.ezm.org.ui.widget.MediaDialog
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.util.AndroidUtil
import com.ys7.ezm.util.PermissionHelper
import java.io.File

class MediaPermissionCallback(val activity: CertificateCorpActivity) :
    PermissionHelper.PermissionCallback() {
    override fun onGranted() {
        MediaDialog(activity, object : MediaDialog.OnSelectListener {
            override fun onCamera() {
                // The authority is the package name plus ".fileprovider" and must match a provider
                // the app declares, or getUriForFile throws IllegalArgumentException.
                val fileUri = FileProvider.getUriForFile(
                    activity, activity.packageName + ".fileprovider",
                    File(activity.cameraFilePath)
                )
                val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With EXTRA_OUTPUT set, the camera writes the full image to cameraFilePath
                // instead of returning a thumbnail in the result intent.
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // Request code 1001 tells the camera result apart from the album result (1002) in
                // the activity.
                activity.startActivityForResult(intentCamera, 1001)
            }

            // Explains album access first; the picker opens only after the user agrees
            override fun onAlbum() {
                EZDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.ys_permission_album_title_format))
                    .setMessage(
                        activity.getString(
                            R.string.ys_permission_album_msg_format,
                            AndroidUtil.getAppName(activity)
                        )
                    )
                    .setPositiveButton(R.string.ezm_ok) { dialog, which ->
                        pickImageFromAlbum(
                            activity,
                            dialog,
                            which
                        )
                    }
                    .setNeutralButton(activity.getString(R.string.ezm_disagree), null)
                    .create().show()
            }

            private fun pickImageFromAlbum(
                activity: CertificateCorpActivity,
                dialog: DialogInterface?,
                which: Int
            ) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                intent.putExtra("return-data", true)
                activity.startActivityForResult(intent, 1002)
            }
        }).show()
    }
}
