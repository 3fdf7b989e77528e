/*
 * Binds the failed-certification row, showing a message built from the record's remark.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCertResultFailBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class ResultFailHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<ResultFailDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertResultFailBinding = EzmOrgItemCertResultFailBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        val dto: ResultFailDTO = data as ResultFailDTO
        // The remark is inserted into the failure format string as given, so a null or empty
        // remark still yields the surrounding text.
        binding.messageText.text = getView().context
                .getString(R.string.ezm_org_es_cert_result_fail_format, dto.getData().remark)
    }
}
