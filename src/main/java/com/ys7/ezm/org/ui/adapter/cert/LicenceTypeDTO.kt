/*
 * Holds the certification record with the licence-type choices and a second list of shortened
 * names for display.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

/**
 * 执照类型
 */
class LicenceTypeDTO(t: MtCertification) : BaseDto<MtCertification>(t){

    var enabled: Boolean = true
    var nameList: List<String>? = null
    var sensor: FormSensor? = null
    /**
     * Built only when nameList is non-null. Each entry is cut before the first full-width "（", so
     * "A（B）" becomes "A", and the indexes line up with nameList.
     */
    var displayNames: MutableList<String>? = null

    constructor(
        t: MtCertification, enable: Boolean, nameList: List<String>?,
        sensor: FormSensor?
    ) : this(t){
        this.enabled = enable
        this.nameList = nameList
        this.sensor = sensor
        nameList?.let {
            displayNames = mutableListOf()
            for (s in it){
                displayNames!!.add(s.substringBefore("（"))
            }
        }
    }
}
