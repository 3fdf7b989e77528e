/*
 * Wraps a certification record for a name row, with optional label and hint resource ids, an
 * editable flag and an optional sensor.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

class CompanyNameDTO : BaseDto<MtCertification> {

    constructor(t: MtCertification) : super(t)
    constructor(t: MtCertification, enable: Boolean, nameResId: Int, sensor: FormSensor?) : this(t) {
        this.enabled = enable
        this.nameResId = nameResId
        this.sensor = sensor
    }
    constructor(t: MtCertification, enable: Boolean, nameResId: Int, nameHintResId: Int, sensor: FormSensor?) : this(t) {
        this.enabled = enable
        this.nameResId = nameResId
        this.nameHintResId = nameHintResId
        this.sensor = sensor
    }

    /**
     * Stays 0 when the single-argument constructor is used; nameHintResId also stays 0 unless the
     * five-argument constructor sets it.
     */
    var nameResId = 0

    var nameHintResId = 0
    var enabled = true
    var sensor: FormSensor? = null
}
