/*
 * Decides which certification screen to open for an organization. goCertWithAudit checks the
 * cached account's cert_status. When it is 0, it refreshes the account through
 * MeetingApi.getAccount, and if the status is still 0 it asks the user to open the audit page;
 * otherwise it continues into goCertWithoutAudit, as any nonzero status does. goCertWithoutAudit
 * opens CertificateResultActivity for a usable certification that was passed in, or else fetches
 * the audit record through OrgApi.getAudit and opens either the result screen or the entrance
 * screen. Both methods share a waiting dialog, which is shown and dismissed only when the context
 * is a YsBaseActivity.
 */
package com.ys7.ezm.org.util

import android.content.Context
import android.content.DialogInterface

import com.ys7.ezm.application.EzmHelper
import com.ys7.ezm.constant.MtSets
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.api.MeetingApi
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.http.response.MtLoginResponseData
import com.ys7.ezm.org.R
import com.ys7.ezm.org.http.OrgApi
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.org.ui.CertEntranceActivity
import com.ys7.ezm.org.ui.CertificateResultActivity
import com.ys7.ezm.ui.HybridActivity
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.util.ErrorDealer
import com.ys7.ezm.util.UIUtil

class CertUtil {

    companion object {

        // With cert_status 0 the account data is refreshed first; if it is still 0 the user is asked to go through the audit page.
        fun goCertWithAudit(context: Context, corpId: String, certification: MtCertification?) {
            // Reads the cached account; any nonzero cert_status skips the network refresh and goes
            // straight to goCertWithoutAudit.
            if (EzmHelper.getInstance().accountData.account.cert_status == 0) {
                if (context is YsBaseActivity) {
                    context.showWaitingDialog()
                }
                // Every path out of this callback either dismisses the waiting dialog or hands off
                // to goCertWithoutAudit.
                MeetingApi.getAccount(object : YsCallback<BaseResponse<MtLoginResponseData>>() {

                    override fun onNext(t: BaseResponse<MtLoginResponseData>) {
                        handleAuditResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ErrorDealer.showError(e)
                        if (context is YsBaseActivity) {
                            context.dismissWaitingDialog()
                        }
                    }

                    fun handleAuditResponse(response: BaseResponse<MtLoginResponseData>) {
                        if (response.succeed()) {
                            // The refreshed account replaces the cached one before cert_status is
                            // checked again, so the second check sees the server's value.
                            EzmHelper.getInstance().setMtAccountData(response.data)
                            if (EzmHelper.getInstance().accountData.account.cert_status == 0) {
                                if (context is YsBaseActivity) {
                                    context.dismissWaitingDialog()
                                }
                                EZDialog.Builder(context).setTitle(R.string.ezm_org_es_cert_alert_audit_msg)
                                    .setNegativeButton(R.string.ezm_cancel, null)
                                    .setPositiveButton(R.string.ezm_org_es_cert_alert_audit_pos) { dialog, which -> onAuditDialogConfirmed(context, dialog, which) }
                                    .create().show()
                            } else {
                                // The waiting dialog stays up here; goCertWithoutAudit
                                // dismisses it.
                                goCertWithoutAudit(context, corpId, certification)
                            }
                        } else {
                            if (context is YsBaseActivity) {
                                context.dismissWaitingDialog()
                            }
                            // A response that did not succeed shows its message and navigates
                            // nowhere.
                            UIUtil.showShortToast(response.msg)
                        }
                    }

                    // The button index is unused, and the context parameter shadows the outer one
                    // but receives the same value.
                    private fun onAuditDialogConfirmed(context: Context, dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        HybridActivity.start(context, MtSets.getCertificationUrl())
                    }
                })
            } else {
                goCertWithoutAudit(context, corpId, certification)
            }
        }

        fun goCertWithoutAudit(context: Context, corpId: String, certification: MtCertification?) {
            // A certification with a non-blank corp_id is shown as is, without a request. A null
            // certification, or a corp_id such as "" or "  ", triggers a fetch by corpId instead.
            if (certification != null && !certification.corp_id.isNullOrBlank()) {
                if (context is YsBaseActivity) {
                    context.dismissWaitingDialog()
                }
                CertificateResultActivity.start(context, certification)
                return
            } else {
                if (context is YsBaseActivity) {
                    context.showWaitingDialog()
                }
            }
            OrgApi.getAudit(corpId, object : YsCallback<BaseResponse<MtCertification>>() {

                override fun onNext(t: BaseResponse<MtCertification>) {
                    handleResponse(t)
                }

                fun handleResponse(t: BaseResponse<MtCertification>) {
                    if (context is YsBaseActivity) {
                        context.dismissWaitingDialog()
                    }
                    if (t.succeed()) {
                        val data = t.data
                        // A successful response without data means no certification exists yet, so
                        // the entrance screen opens with no certification and the given corpId.
                        if (data == null) {
                            CertEntranceActivity.start(context, null, corpId)
                        } else {
                            CertificateResultActivity.start(context, data)
                        }
                    } else {
                        UIUtil.showShortToast(t.msg)
                    }
                }

                // On failure the error is shown and the waiting dialog is dismissed, with no
                // navigation.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ErrorDealer.showError(e)
                    if (context is YsBaseActivity) {
                        context.dismissWaitingDialog()
                    }
                }
            })
        }
    }
}
