/*
 * Holds the certification record plus the licence-code row's enabled flag, form sensor, label and
 * hint.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

/**
 * 执照代码
 */
class LicenceCodeDTO(t: MtCertification) : BaseDto<MtCertification>(t) {

    var enabled: Boolean = true
    var sensor: FormSensor? = null
    /**
     * Every assignment is copied into corp_license_name, including the one from the secondary
     * constructor. The primary constructor alone leaves that field untouched.
     */
    var licenceText: String? = null
        set(value) {
            t.corp_license_name = value
            field = value
        }
    var hint: String? = null

    constructor(t: MtCertification, enable: Boolean, sensor: FormSensor?, licenceCodeName: String,
    licenceCodeHint: String) : this(t){
        this.enabled = enable
        this.sensor = sensor
        this.licenceText = licenceCodeName
        this.hint = licenceCodeHint
    }
}
