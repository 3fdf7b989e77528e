/*
 * Wraps one company list entry together with the listener its row calls when the certify button is
 * tapped.
 */
package com.ys7.ezm.org.ui.adapter

import com.ys7.ezm.org.http.response.MtListCompanyData
import com.ys7.ezm.widget.rv.BaseDto

class MyCompanyDTO(entity: MtListCompanyData, val listener: OnCertListener) : BaseDto<MtListCompanyData>(entity) {
    interface OnCertListener {
        fun onCertSelected(dto: MyCompanyDTO)
    }
}
