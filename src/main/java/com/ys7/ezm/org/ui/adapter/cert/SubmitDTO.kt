/*
 * Wraps a certification record together with the sensor told about submission.
 */
package com.ys7.ezm.org.ui.adapter.cert

import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto

class SubmitDTO(t: MtCertification, val sensor: FormSensor) : BaseDto<MtCertification>(t)
