/*
 * Shows the signed-in account's avatar, nickname and app version, and routes taps on the profile,
 * settings, company and about rows to MineViewModel, which starts the matching screen. The avatar
 * URL flows through the view model's LiveData: writing it fires an observer that reloads the
 * image. Account data is read from EzmHelper in initData and again on each MtAvatarEvent, so edits
 * made elsewhere reach this screen.
 */
package com.ys7.enterprise.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ys7.enterprise.R
import com.ys7.enterprise.databinding.FragmentMineBinding
import com.ys7.ezm.application.EzmHelper
import com.ys7.ezm.event.MtAvatarEvent
import com.ys7.ezm.ui.base.YsBaseFragment
import com.ys7.ezm.util.AndroidUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 我的fragment界面
 */
class MineFragment : YsBaseFragment() {
    companion object {
        fun newInstance() = MineFragment()
    }

    override fun provideLayoutId() = R.layout.fragment_mine
    private lateinit var viewModel: MineViewModel
    private lateinit var binding: FragmentMineBinding

    override fun registerEventBus(): Boolean = true

    override fun initView() {
        // Binds to the view the base fragment has already inflated; the !! throws if no view
        // exists yet.
        binding = view?.let { FragmentMineBinding.bind(it) }!!
        binding.avatarLayout.setOnClickListener(this::onProfileClick)
        binding.setsLayout.setOnClickListener(this::onSettingsClick)
        binding.companyLayout.setOnClickListener(this::onCompanyClick)
        binding.aboutLayout.setOnClickListener(this::onAboutClick)
    }

    private fun onProfileClick(view: View?) {
        activity?.let { viewModel.openProfile(it) }
    }

    private fun onSettingsClick(view: View?) {
        activity?.let { viewModel.openSettings(it) }
    }

    private fun onCompanyClick(view: View?) {
        activity?.let { viewModel.openCompany(it) }
    }

    private fun onAboutClick(view: View?) {
        activity?.let { viewModel.openAbout(it) }
    }

    override fun initData() {
        // The click handlers and onMessageEvent all use viewModel, so they need initData to have
        // run first.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        viewModel.avatar.observe(this) {
            onAvatarChanged(it)
        }
        // Version name followed by a fixed build string in parentheses.
        binding.versionText.text =
            "V" + AndroidUtil.getVersionName(activity) + "(2022081610)"
        viewModel.avatar.value = EzmHelper.getInstance().accountData.account.portrait
        binding.nickNameText.text = EzmHelper.getInstance().accountData.account.nickname
    }

    /**
     * 先清空头像，再设置昵称并重新加载头像
     */
    private fun onAvatarChanged(s: String?) {
        binding.avatarImage.setImageDrawable(null)
        binding.avatarImage.setText(EzmHelper.getInstance().accountData.account.nickname)
        Glide.with(this).load(s).into(binding.avatarImage)
    }

    /**
     * 头像修改通知，刷新头像和昵称
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MtAvatarEvent) {
        // Runs on the main thread, as assigning a LiveData value requires; the observer then
        // reloads the avatar.
        viewModel.avatar.value = EzmHelper.getInstance().accountData.account.portrait
        binding.nickNameText.text = EzmHelper.getInstance().accountData.account.nickname
    }
}
