/*
 * Wraps a certification record for the completed-result row.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

class ResultDoneDTO(t: MtCertification) : BaseDto<MtCertification>(t)
