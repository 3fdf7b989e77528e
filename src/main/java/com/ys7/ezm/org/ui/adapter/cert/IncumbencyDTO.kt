/*
 * Carries the certification record plus the display options for the incumbency-proof row that
 * IncumbencyHolder binds.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

/**
 * 任职证明书
 */
class IncumbencyDTO(t: MtCertification) : BaseDto<MtCertification>(t){

    var enabled: Boolean = true
    var sensor: FormSensor? = null

    /**
     * String resource id for the row title. The holder passes it straight to setText, so it must
     * be a real id before binding.
     */
    var nameRes: Int = 0

    var listener: CertRequestPicListener? = null

    constructor(t: MtCertification, enable: Boolean, nameResId: Int, sensor: FormSensor?,
                listener: CertRequestPicListener?) : this(t){
        this.enabled = enable
        this.nameRes = nameResId
        this.sensor = sensor
        this.listener = listener
    }
}
