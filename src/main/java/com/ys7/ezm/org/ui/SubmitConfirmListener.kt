/*
 * Submits the company certification held by the activity for audit once the user confirms. A
 * waiting dialog stays up for the whole request. Success posts OrgCorpCertSuccessEvent, then after
 * 100 ms opens the result page and finishes the form. An error or a failed response dismisses the
 * dialog and shows the cause.
 */
package com.ys7.ezm.org.ui

import android.os.Handler
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.org.event.OrgCorpCertSuccessEvent
import com.ys7.ezm.org.http.OrgApi
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.org.ui.widget.CertConfirmDialog
import com.ys7.ezm.util.ErrorDealer
import org.greenrobot.eventbus.EventBus

class SubmitConfirmListener(val activity: CertificateCorpActivity) :
    CertConfirmDialog.OnConfirmListener {

    override fun onConfirm() {
        activity.showWaitingDialog()
        // activity.certification must be set before confirmation, since each `!!` throws
        // NullPointerException on null.
        val corp_id = activity.certification!!.corp_id
        val corp_name = activity.certification!!.corp_name
        val card_type = activity.certification!!.card_type
        val corp_license = activity.certification!!.corp_license
        val corp_license_name = activity.certification!!.corp_license_name
        val corp_license_pic = activity.certification!!.corp_license_pic
        val corp_representative = activity.certification!!.corp_representative

        val corp_city = activity.certification!!.corp_city
        val certificate_incumbency = activity.certification!!.certificate_incumbency
        val corp_type = activity.certification!!.corp_type
        val corp_address = activity.certification!!.corp_address

        // Fields are passed by position, so this order must match submitAudit's parameter order.
        OrgApi.submitAudit(
            corp_id, corp_name, card_type, corp_license, corp_license_name, corp_license_pic,
            corp_representative, corp_city, certificate_incumbency,
            corp_type, corp_address,
            object : YsCallback<BaseResponse<MtCertification>>() {
                override fun onNext(data: BaseResponse<MtCertification>) {
                    handleResponse(data)
                }


                // Besides the base handling, the waiting dialog is dismissed here so it does not
                // stay on screen after a network or parse failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    activity.dismissWaitingDialog()
                    ErrorDealer.showError(e)
                }

                fun handleResponse(t: BaseResponse<MtCertification>) {
                    if (t.succeed()) {
                        EventBus.getDefault().post(OrgCorpCertSuccessEvent())
                        val handler = Handler()
                        // Open the result page shortly after the success event has been posted
                        val runnable = object : Runnable {
                            override fun run() {
                                activity.dismissWaitingDialog()
                                // The server's returned MtCertification is handed to the result
                                // page.
                                CertificateResultActivity.start(activity, t.data)
                                // Finishing removes the form from the back stack.
                                activity.finish()
                            }
                        }
                        handler.postDelayed(runnable, 100)
                    } else {
                        activity.dismissWaitingDialog()
                        // A non-success response shows the server's msg as a toast.
                        activity.showToast(t.msg)
                    }
                }

            }
        )
    }

}
