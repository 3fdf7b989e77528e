package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

/**
 * 组织性质
 */
class CorpTypeDTO(t: MtCertification) : BaseDto<MtCertification>(t)
