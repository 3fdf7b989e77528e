/*
 * Wraps a certification record for the address row, keeping a direct reference to it and whether
 * the row can be edited.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

class AddressDTO : BaseDto<MtCertification> {

    constructor(t: MtCertification) : super(t) {
        certification = t
    }
    constructor(t: MtCertification, enable: Boolean) : this(t) {
        enabled = enable
    }

    val certification : MtCertification
    var enabled = true
}
