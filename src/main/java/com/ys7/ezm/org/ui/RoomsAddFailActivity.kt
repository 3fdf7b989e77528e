/*
 * Shows why a batch room add failed, using the reason passed in the launch intent, and offers two
 * exits. Cancel opens the app's main tab screen and closes this one. Retry only closes this
 * screen, returning to the screen beneath it.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.Intent
import android.view.View

import com.ys7.ezm.org.databinding.EzmOrgActivityRoomsAddFailBinding
import com.ys7.ezm.ui.base.YsBaseActivity

/**
 * 批量添加房间结果失败界面
 */
class RoomsAddFailActivity : YsBaseActivity() {
    private lateinit var binding: EzmOrgActivityRoomsAddFailBinding

    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityRoomsAddFailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

    }

    override fun initData() {
        // A missing reason reads as null, which leaves the text empty.
        binding.failReasonText.text = intent.getStringExtra(FAIL_REASON_KEY)
        binding.cancelText.setOnClickListener {
            goToMainTab(it)
        }
        binding.retryButton.setOnClickListener {
            closeActivity(it)
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun goToMainTab(view: View) {
        // Builds an implicit intent limited to this app's package and matched by action and
        // default category rather than by class. This screen then finishes.
        val intent = Intent()
        intent.setPackage(packageName)
        intent.setAction("com.ys7.ezm.ui.MainTabActivity")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
        finish()
    }

    companion object {
        private const val FAIL_REASON_KEY = "KEY_FAIL_REASON"

        @JvmStatic
        fun show(context: Context, reason: String) {
            val intent = Intent(context, RoomsAddFailActivity::class.java)
            intent.putExtra(FAIL_REASON_KEY, reason)
            context.startActivity(intent)
        }
    }

    override fun provideLayoutId(): Int {
        return 0
    }
}
