/*
 * Wraps a certification record for the failed-result row.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

class ResultFailDTO(t: MtCertification) : BaseDto<MtCertification>(t)
