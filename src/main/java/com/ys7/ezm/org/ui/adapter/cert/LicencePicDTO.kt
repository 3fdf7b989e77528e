/*
 * Holds the certification record with the licence-picture row's enabled flag, title resource and
 * upload-request listener.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

/**
 * 营业执照
 */
class LicencePicDTO(t: MtCertification) : BaseDto<MtCertification>(t) {

    var enabled: Boolean = true
    /**
     * LicencePicHolder passes this to setText, so it must be a valid string resource id before
     * binding.
     */
    var nameRes : Int = 0

    var listener: CertRequestPicListener? = null

    constructor(t: MtCertification, enable: Boolean, nameResId: Int,
    listener: CertRequestPicListener?) : this(t){
        this.enabled = enable
        this.nameRes = nameResId
        this.listener = listener
    }
}
