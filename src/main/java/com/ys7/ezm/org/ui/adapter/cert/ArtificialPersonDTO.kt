/*
 * Wraps a certification record for the representative row, with its editable flag and an optional
 * sensor told about edits.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

class ArtificialPersonDTO : BaseDto<MtCertification> {

    constructor(t: MtCertification) : super(t)
    constructor(t: MtCertification, enable: Boolean, sensor: FormSensor?) : this(t) {
        enabled = enable
        this.sensor = sensor
    }

    var enabled = true
    var sensor: FormSensor? = null
}
