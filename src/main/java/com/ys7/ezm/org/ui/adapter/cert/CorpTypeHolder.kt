/*
 * Shows the certification's corp_type as a read-only label. The values 1, 2 and 4 each pick their
 * own string resource.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCertCorpTypeBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

/**
 * 组织性质
 */
class CorpTypeHolder(itemView: View, adapter: RecyclerView.Adapter<*>)
    : BaseHolder<SubmitDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertCorpTypeBinding = EzmOrgItemCertCorpTypeBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        val cd = data as CorpTypeDTO
        val corpType = cd.t.corp_type
        // Any other value leaves corpTypeText unchanged, so a reused view keeps its earlier label.
        if (corpType == 1){
            binding.corpTypeText.setText(R.string.ezm_org_es_cert_type_es)
        }else if (corpType == 2){
            binding.corpTypeText.setText(R.string.ezm_org_es_cert_type_gov)
        }else if (corpType == 4){
            binding.corpTypeText.setText(R.string.ezm_org_es_cert_type_other)
        }
    }
}
