/*
 * Binds the completed-certification row, filling its message from a format string that takes the
 * record's last update date.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCertResultDoneBinding
import com.ys7.ezm.util.DateTimeUtil
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class ResultDoneHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<ResultDoneDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertResultDoneBinding = EzmOrgItemCertResultDoneBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        val dto: ResultDoneDTO = data as ResultDoneDTO
        // updated_at is multiplied by 1000 because the formatter takes milliseconds, for example
        // 1,600,000,000 becomes 1,600,000,000,000.
        binding.messageText.text = getView().context
                .getString(R.string.ezm_org_es_cert_result_done_format,
                        DateTimeUtil.formatMillisAsDate(dto.getData().updated_at * 1000))
    }
}
