/*
 * Shows an entry screen where the user picks a kind of organisation to certify, then hands a
 * certification record on to CertificateCorpActivity. The record comes from the launching intent
 * when there is one. Otherwise it is built on the first click, holding only the corp id taken from
 * the intent. Every click handler stamps its own corp type onto that shared record before
 * navigating. The screen closes itself when a successful-certification event arrives.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.ys7.ezm.org.R
import com.ys7.ezm.org.event.OrgCorpCertSuccessEvent
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.ui.base.YsBaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CertEntranceActivity : YsBaseActivity() {

    /**
     * Null until initData reads the intent extra, and still null after that when the caller passed
     * no record; the click handlers then create it lazily.
     */
    private var certification: MtCertification? = null

    companion object {
        const val CORP_CERT_KEY = "KEY_CORP_CERT"
        const val CORP_ID_KEY = "KEY_CORP_ID"

        /**
         * The certification may be null for a first-time certification; corpId is always sent so a
         * fresh record can be tied to the organisation.
         */
        fun start(context: Context, certification : MtCertification?, corpId : String) {
            val intent = Intent(context, CertEntranceActivity::class.java)
            intent.putExtra(CORP_CERT_KEY, certification)
            intent.putExtra(CORP_ID_KEY, corpId)
            context.startActivity(intent)
       }
    }

    override fun provideLayoutId() = R.layout.ezm_org_activity_cert_entrance

    override fun initView() {

    }

    override fun initData() {
        certification = intent.getParcelableExtra<MtCertification>(CORP_CERT_KEY)
    }

    fun onCompanyClicked(v : View) {
        // Only the first click creates the record. Later clicks, for example after returning from
        // the next screen, reuse the same instance.
        if (certification == null) {
            certification = MtCertification()
            certification!!.corp_id = intent.getStringExtra(CORP_ID_KEY)
        }
        // The corp type is set on every click, so choosing a different type after going back
        // replaces the earlier choice on the same record.
        certification!!.corp_type = MtCertification.CORP_TYPE_ES
        CertificateCorpActivity.start(this, certification!!)
    }

    fun onGovernmentClicked(v : View) {
        if (certification == null) {
            certification = MtCertification()
            certification!!.corp_id = intent.getStringExtra(CORP_ID_KEY)
        }
        certification!!.corp_type = MtCertification.CORP_TYPE_GOV
        CertificateCorpActivity.start(this, certification!!)
    }

    fun onOtherClicked(v : View) {
        if (certification == null) {
            certification = MtCertification()
            certification!!.corp_id = intent.getStringExtra(CORP_ID_KEY)
        }
        certification!!.corp_type = MtCertification.CORP_TYPE_OTHER
        CertificateCorpActivity.start(this, certification!!)
    }

    override fun registerEventBus() = true

    /**
     * The event is delivered on the main thread. Receiving it is what removes this entry screen
     * from the back stack once certification succeeds further on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrgCorpCertSuccessEvent) {
        finish()
    }

}
