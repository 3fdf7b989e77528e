/*
 * Shows whether the app currently holds microphone, camera and draw-over-other-apps permission,
 * and lets each of the three rows open the system permission settings. The layout comes from a
 * view binding inflated in preOnCreate, and both initView and onResume read that binding, so
 * neither may run before it is assigned. The statuses are recomputed in onResume, so they change
 * once the user comes back from the settings screen.
 */
package com.ys7.enterprise.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.ys7.enterprise.R
import com.ys7.enterprise.databinding.ActivityAuthorizationBinding
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.util.RomUtils

class AuthorListActivity : YsBaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthorListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityAuthorizationBinding
    /**
     * Returns 0 because the content view is set from the binding in preOnCreate, not from a layout
     * resource id.
     */
    override fun provideLayoutId(): Int = 0

    override fun preOnCreate() {
        super.preOnCreate()
        binding = ActivityAuthorizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initView() {
        // All three rows lead to the same RomUtils settings call, and the clicked view is not
        // used.
        binding.microphoneLayout.setOnClickListener(this::onFirstButtonClick)
        binding.cameraLayout.setOnClickListener(this::onSecondButtonClick)
        binding.floatLayout.setOnClickListener(this::onThirdButtonClick)
    }

    private fun onFirstButtonClick(view: View) {
        openPermissionSettings()
    }

    private fun onSecondButtonClick(view: View) {
        openPermissionSettings()
    }

    private fun onThirdButtonClick(view: View) {
        openPermissionSettings()
    }


    override fun onResume() {
        super.onResume()
        val microphoneGranted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        // A granted permission shows the on string in ezm_c3, otherwise the off string in ezm_c1;
        // camera and overlay follow the same pattern.
        binding.microphoneStatusText.setText(if (microphoneGranted) R.string.ys_authorization_on else R.string.ys_authorization_off)
        binding.microphoneStatusText.setTextColor(resources.getColor(if (microphoneGranted) R.color.ezm_c3 else R.color.ezm_c1))

        val cameraGranted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        binding.cameraStatusText.setText(if (cameraGranted) R.string.ys_authorization_on else R.string.ys_authorization_off)
        binding.cameraStatusText.setTextColor(resources.getColor(if (cameraGranted) R.color.ezm_c3 else R.color.ezm_c1))

        val floatWindowStatus = isOverlayPermissionGranted(this)
        binding.floatStatusText.setText(if (floatWindowStatus) R.string.ys_authorization_on else R.string.ys_authorization_off)
        binding.floatStatusText.setTextColor(resources.getColor(if (floatWindowStatus) R.color.ezm_c3 else R.color.ezm_c1))
    }

    private fun isOverlayPermissionGranted(context: Context): Boolean {
        // Overlay permission is a runtime check only from API 23, so older versions treat it as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context)
        }
        return true
    }

    private fun openPermissionSettings() {
        RomUtils.openPermissionSettings(this)
    }

    override fun initData() {
    }
}
