/*
 * Shows one organization's details from a MtListCompanyData passed in the launch intent and lets
 * the user act on it by role. initData fills the labels and wires the clicks. Role 1 may rename
 * the organization, any role above 0 may change their own nickname, and the bottom button either
 * sends role 1 to DismissHintActivity or asks other roles to confirm quitting. Each edit calls
 * OrgApi with a waiting dialog shown until the callback. On success the local data object and
 * labels are updated, and an EventBus event tells other screens to refresh.
 */
package com.ys7.ezm.org.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.ys7.ezm.application.EzmHelper
import com.ys7.ezm.application.EzmSDK
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.http.response.bean.MtCorporation
import com.ys7.ezm.http.response.bean.MtCorporationAccount
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgActivityCompanyInfoBinding
import com.ys7.ezm.org.event.OrgCorpCreateOrQuitEvent
import com.ys7.ezm.org.event.OrgCorpUpdateEvent
import com.ys7.ezm.org.event.OrgMemberUpdateEvent
import com.ys7.ezm.org.http.OrgApi
import com.ys7.ezm.org.http.response.MtListCompanyData
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.util.ErrorDealer

import org.greenrobot.eventbus.EventBus

/**
 * 机构信息
 */
class OrgCompanyInfoActivity : YsBaseActivity() {

    /**
     * Returns 0; the content view is set from the view binding in preOnCreate instead.
     */
    override fun provideLayoutId(): Int {
        return 0
    }

    private lateinit var binding: EzmOrgActivityCompanyInfoBinding

    /**
     * binding is lateinit, so any access to it before this runs throws.
     */
    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityCompanyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

    }

    override fun initData() {
        // The extra is required: the !! throws if the activity was started without it, so launch
        // it through show, which puts it under COMPANY_INFO_KEY.
        val data: MtListCompanyData = intent.getParcelableExtra(COMPANY_INFO_KEY)!!

        // 设置机构名称
        binding.tvCompanyName.text = data.corporation.name

        // Role 1 gets the delete label and a clickable name row with its arrow. Every other role
        // gets the quit label and a disabled row whose arrow is hidden but still takes up space.
        if (data.role == 1) {
            binding.tvQuit.setText(R.string.ezm_org_es_info_delete)
            // 管理员才有修改机构名称的权限
            binding.llCompanyName.isEnabled = true
            binding.ivArrow.visibility = View.VISIBLE
            binding.llCompanyName.setOnClickListener {
                showCorpNameDialog(this, data)
            }
        } else {
            binding.tvQuit.setText(R.string.ezm_org_es_info_quit)
            binding.llCompanyName.isEnabled = false
            binding.ivArrow.visibility = View.INVISIBLE
        }

        // 设置我的昵称
        binding.tvNickName.text = data.nickname

        // 设置手机号
        binding.tvMobile.text = EzmHelper.getInstance().accountData.account.mobile

        // Role 0 cannot edit the nickname; for example, role 2 can edit it but cannot rename the
        // organization.
        if (data.role > 0) {
            // 角色大于0时才可编辑自己的昵称
            binding.llNickName.isEnabled = true
            binding.ivNicknameArrow.visibility = View.VISIBLE
            binding.llNickName.setOnClickListener {
                showNicknameDialog(this, data)
            }
        } else {
            binding.llNickName.isEnabled = false
            binding.ivNicknameArrow.visibility = View.INVISIBLE
        }

        // The same button either sends role 1 to DismissHintActivity or starts the quit flow; see
        // onCompanyActionClick.
        binding.tvQuit.setOnClickListener {
            onCompanyActionClick(data)
        }
    }

    /**
     * Builds an input dialog prefilled with the current name, with a text watcher that hides the
     * clear icon while the field is blank. The watcher is added after setText, so the icon's first
     * visibility comes from the layout, not from the watcher.
     */
    private fun showCorpNameDialog(activity: Activity, data: MtListCompanyData) {
        val contentView = View.inflate(activity, R.layout.ezm_org_dialog_input, null)
        val etInput = contentView.findViewById<EditText>(R.id.etInput)
        val ivDelete = contentView.findViewById<AppCompatImageView>(R.id.ivDelete)
        ivDelete.setOnClickListener { clearText(etInput) }
        etInput.setText(data.corporation.name)
        etInput.setHint(R.string.ezm_org_es_cert_name_hint)
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                ivDelete.visibility = if (s.toString().isBlank()) View.GONE else View.VISIBLE
            }

        })
        EZDialog.Builder(activity)
            .setCustomView(contentView)
            .setNeutralButton(R.string.ezm_cancel, null)
            .setPositiveButton(R.string.ezm_confirm) { dialog, _ ->
                val newName = etInput.text.toString().trim()
                // An early return skips the dismiss below, and the dialog is set to stay open on
                // click, so the user can correct the text.
                if (newName.isBlank()) {
                    showToast(R.string.ezm_org_input_es_name_alert)
                    return@setPositiveButton
                }
                // Input is trimmed first, so "  A  " becomes "A", passes the blank check and then
                // fails here with length 1; lengths 2 to 32 are accepted.
                if (newName.length < 2 || newName.length > 32) {
                    showToast(R.string.ezm_org_input_es_name_length_alert)
                    return@setPositiveButton
                }
                dialog.dismiss()
                // An unchanged name sends no request, and the dialog is already closed.
                if (data.corporation.name != newName) {
                    showWaitingDialog()
                    OrgApi.updateCorp(
                        data.corp_id,
                        newName,
                        object : YsCallback<BaseResponse<MtCorporation>>() {
                            override fun onNext(response: BaseResponse<MtCorporation>) {
                                dismissWaitingDialog()
                                // The shared data object changes only on success, so a later
                                // dialog prefills and compares against the new name.
                                // OrgCorpUpdateEvent carries the corporation returned by the
                                // server.
                                if (response.succeed()) {
                                    data.corporation.name = newName
                                    binding.tvCompanyName.text = newName
                                    EventBus.getDefault().post(
                                        OrgCorpUpdateEvent(response.data)
                                    )
                                } else {
                                    showToast(response.msg)
                                }
                            }

                            // Request failures go through ErrorDealer and still close the waiting
                            // dialog; the shown name stays as it was.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ErrorDealer.showError(e)
                                dismissWaitingDialog()
                            }

                        }
                    )
                }
            }
            .setTitle(R.string.ezm_org_es_info_edit_corp_title)
            .setKeepOpenOnClick(true)
            .create().show()
    }

    /**
     * Uses the same input dialog as the name editor, but it rejects only blank input and has no
     * length limit. The request sends the user's own account id and passes data.role through
     * unchanged.
     */
    private fun showNicknameDialog(activity: Activity, data: MtListCompanyData) {
        val contentView = View.inflate(activity, R.layout.ezm_org_dialog_input, null)
        val etInput = contentView.findViewById<EditText>(R.id.etInput)
        val ivDelete = contentView.findViewById<AppCompatImageView>(R.id.ivDelete)
        etInput.setText(data.nickname)
        etInput.setHint(R.string.ezm_org_input_nickname_alert)
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                ivDelete.visibility = if (s.toString().isBlank()) View.GONE else View.VISIBLE
            }

        })
        ivDelete.setOnClickListener { clearText(etInput) }
        EZDialog.Builder(activity)
            .setCustomView(contentView)
            .setNeutralButton(R.string.ezm_cancel, null)
            .setPositiveButton(R.string.ezm_confirm) { dialog, _ ->
                val newName = etInput.text.toString().trim()
                if (newName.isBlank()) {
                    showToast(R.string.ezm_org_input_nickname_alert)
                    return@setPositiveButton
                }
                dialog.dismiss()
                if (data.nickname != newName) {
                    showWaitingDialog()
                    OrgApi.updateMember(
                        data.corp_id,
                        EzmHelper.getInstance().accountData.account.id,
                        data.role,
                        newName,
                        object : YsCallback<BaseResponse<MtCorporationAccount>>() {
                            override fun onNext(response: BaseResponse<MtCorporationAccount>) {
                                dismissWaitingDialog()
                                if (response.succeed()) {
                                    data.nickname = newName
                                    binding.tvNickName.text = newName
                                    // Only role 1 posts OrgMemberUpdateEvent, so a member list
                                    // shown elsewhere picks up the new nickname.
                                    if (data.role == 1) {
                                        // 对于管理员更新自身机构信息需要更新成员列表
                                        EventBus.getDefault().post(
                                            OrgMemberUpdateEvent(response.data)
                                        )
                                    }
                                } else {
                                    showToast(response.msg)
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ErrorDealer.showError(e)
                                dismissWaitingDialog()
                            }
                        })
                }
            }
            .setTitle(R.string.ezm_org_es_info_edit_nickname_title)
            .setKeepOpenOnClick(true)
            .create().show()
    }

    /**
     * Role 1 does not quit here; it opens DismissHintActivity with the corp id. Other roles
     * confirm in a dialog, which then calls quitCompany.
     */
    private fun onCompanyActionClick(data: MtListCompanyData) {
        if (data.role == 1) {
            val companyId = data.corp_id
            DismissHintActivity.start(this, companyId)
        } else {
            EZDialog.Builder(this)
                .setTitle(R.string.ezm_org_es_info_quit_title)
                .setMessage(R.string.ezm_org_es_info_quit_msg)
                .setNeutralButton(R.string.ezm_cancel, null)
                .setPositiveButton(R.string.ezm_confirm) { _, _ ->
                    quitCompany(data)
                }
                .create().show()
        }
    }

    /**
     * Removes the current account from the organization. If that organization is the account's
     * current corp, the SDK listener logs out. Otherwise OrgCorpCreateOrQuitEvent asks listeners
     * to refresh the organization list, and this screen closes. A failed response only shows its
     * message.
     */
    private fun quitCompany(data: MtListCompanyData) {
        showWaitingDialog()
        OrgApi.deleteMemberBySelf(
            data.corp_id,
            EzmHelper.getInstance().accountData.account.id,
            object : YsCallback<BaseResponse<*>>() {
                override fun onNext(response: BaseResponse<*>) {
                    dismissWaitingDialog()
                    if (response.succeed()) {
                        if (data.corp_id == EzmHelper.getInstance().accountData.corp.id) {
                            // 要删除的信息是当前机构信息就需要退出登录
                            EzmSDK.getEzmListener().logout()
                        } else {
                            // 更新机构列表
                            EventBus.getDefault().post(OrgCorpCreateOrQuitEvent())
                            finish()
                        }
                    } else {
                        showToast(response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ErrorDealer.showError(e)
                    dismissWaitingDialog()
                }

            }
        )
    }

    /**
     * setText triggers the watcher, so clearing the field also hides the clear icon.
     */
    private fun clearText(editText: EditText) {
        editText.setText("")
    }

    companion object {
        const val COMPANY_INFO_KEY = "KEY_COMPANY_INFO"

        /**
         * Puts the Parcelable company data under COMPANY_INFO_KEY, which initData requires.
         */
        fun show(context: Context, companyInfo: MtListCompanyData) {
            val intent = Intent(context, OrgCompanyInfoActivity::class.java)
            intent.putExtra(COMPANY_INFO_KEY, companyInfo)
            context.startActivity(intent)
        }
    }
}
