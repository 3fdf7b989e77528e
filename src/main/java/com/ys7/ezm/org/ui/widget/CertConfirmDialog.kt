/*
 * Shows a confirmation dialog that summarizes an MtCertification's organization name, licence and
 * address, and reports a tap on the positive button to an OnConfirmListener. The constructor does
 * all the work: it inflates the layout, builds the EZDialog with the binding's root as its custom
 * view, then fills the views from the certification. Nothing appears until the caller calls
 * show(), and by then the views are already filled.
 */
package com.ys7.ezm.org.ui.widget

import android.app.Activity
import android.content.DialogInterface
import android.view.View

import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgDialogConfirmBinding
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.ui.widget.EZDialog

class CertConfirmDialog(context: Activity, cert: MtCertification, listener: OnConfirmListener) {

    /**
     * Set once in init and never cleared, so the safe call in show() finds it non-null after
     * construction.
     */
    private var dialog: EZDialog? = null

    init {
        val viewMt = EzmOrgDialogConfirmBinding.inflate(context.layoutInflater)

        // The neutral button has no listener of its own; only the positive button reaches the
        // caller, through onPositiveClicked.
        dialog = EZDialog.Builder(context).setCustomView(viewMt.root)
            .setNeutralButton(R.string.ezm_org_es_cert_alert_confirm_nag,
                context.resources.getColor(R.color.ezm_c3_lite), 0, null)
            .setPositiveButton(R.string.ezm_org_es_cert_alert_confirm_pos) { diInterface, i -> onPositiveClicked(listener, diInterface, i) }
            .create()

        // corp_type selects the name title, and only the enterprise type shows the legal
        // representative row. A value that matches none of the three types leaves the title and
        // the row as the layout defines them.
        if (cert.corp_type == MtCertification.CORP_TYPE_ES) {
            viewMt.companyNameTitle.setText(R.string.ezm_org_es_cert_name_com)
            viewMt.artificialPersonTitle.visibility = View.VISIBLE
            viewMt.artificialPerson.visibility = View.VISIBLE
            viewMt.artificialPerson.text = cert.corp_representative
        } else if (cert.corp_type == MtCertification.CORP_TYPE_GOV) {
            viewMt.companyNameTitle.setText(R.string.ezm_org_es_cert_name_gov)
            viewMt.artificialPersonTitle.visibility = View.GONE
            viewMt.artificialPerson.visibility = View.GONE
        } else if (cert.corp_type == MtCertification.CORP_TYPE_OTHER) {
            viewMt.companyNameTitle.setText(R.string.ezm_org_es_cert_name_other)
            viewMt.artificialPersonTitle.visibility = View.GONE
            viewMt.artificialPerson.visibility = View.GONE
        }
        // card_type is compared with string resources resolved for the current configuration. A
        // value that matches none of them leaves licenceText unchanged.
        if (cert.card_type == context.getString(R.string.ezm_org_es_cert_type_1)) {
            viewMt.licenceText.setText(R.string.ezm_org_es_cert_licence_code)
        } else if (cert.card_type == context.getString(R.string.ezm_org_es_cert_type_2)) {
            viewMt.licenceText.setText(R.string.ezm_org_es_cert_licence_code_3)
        } else if (cert.card_type == context.getString(R.string.ezm_org_es_cert_type_3)
                || cert.card_type == context.getString(R.string.ezm_org_es_cert_type_5)) {
            viewMt.licenceText.setText(R.string.ezm_org_es_cert_licence_code)
        } else if (cert.card_type == context.getString(R.string.ezm_org_es_cert_type_4)) {
            viewMt.licenceText.setText(R.string.ezm_org_es_cert_licence_code_2)
        }
        viewMt.companyName.text = cert.corp_name
        viewMt.licenceCode.text = cert.corp_license
        // The city shows as the form shows it, without the stored "|", and is joined to the address
        // with no separator, e.g. city "A|B" and address "C" show "ABC". With a null address, only
        // the city is shown.
        val city = cert.corp_city?.replace("|", "")
        if (cert.corp_address == null) {
            viewMt.address.text = city
        } else {
            viewMt.address.text = city + cert.corp_address
        }
    }

    /**
     * Only notifies the listener; the dialog and the button index are not used here.
     */
    private fun onPositiveClicked(listener: OnConfirmListener, diInterface: DialogInterface, i: Int) {
        listener.onConfirm()
    }

    fun show() {
        dialog?.show()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
