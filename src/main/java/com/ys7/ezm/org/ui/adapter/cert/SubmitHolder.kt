/*
 * Binds the submit-button row: the button is enabled only when the record reports it can be
 * submitted, and a click is passed to the DTO's sensor.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.databinding.EzmOrgItemCertSubmitBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class SubmitHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<SubmitDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertSubmitBinding = EzmOrgItemCertSubmitBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        val dto: SubmitDTO = data as SubmitDTO
        // Re-evaluated on every bind, so the button follows the record's canSubmit state each time
        // the row is rebound.
        binding.submitButton.isEnabled = dto.getData().canSubmit
        binding.submitButton.setOnClickListener { view -> onSubmitClick(dto, view) }
    }

    companion object {
        private fun onSubmitClick(dto: SubmitDTO, view: View) {
            // Only calls the sensor's onClear; the clicked view is not used.
            dto.sensor.onClear()
        }
    }
}
