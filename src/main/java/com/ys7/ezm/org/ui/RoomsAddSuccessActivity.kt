/*
 * Confirms that a batch room add succeeded; its only button opens the app's main tab screen and
 * closes this one.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.Intent
import android.view.View

import com.ys7.ezm.org.databinding.EzmOrgActivityRoomsAddSuccessBinding
import com.ys7.ezm.ui.base.YsBaseActivity

/**
 * 批量添加房间成功界面
 */
class RoomsAddSuccessActivity : YsBaseActivity() {
    private lateinit var binding: EzmOrgActivityRoomsAddSuccessBinding

    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityRoomsAddSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.finishButton.setOnClickListener {
            goToMainTab(it)
        }
    }

    /**
     * Builds an implicit intent limited to this app's package and resolved by the action string
     * and the default category, with no class reference. This screen then finishes, so Back does
     * not return to it.
     */
    private fun goToMainTab(view: View) {
        val intent = Intent()
        intent.setPackage(packageName)
        intent.setAction("com.ys7.ezm.ui.MainTabActivity")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
        finish()
    }

    companion object {

        @JvmStatic
        fun show(context: Context) {
            val intent = Intent(context, RoomsAddSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayoutId(): Int {
        return 0
    }
}
