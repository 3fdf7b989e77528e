/*
 * Binds one editable company-name row to its DTO's certification record. Every edit is written
 * back into corp_name and reported to the form sensor.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.databinding.EzmOrgItemCertCompangyNameBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

/**
 * 法人名
 */
class CompanyNameHolder(itemView: View, adapter: RecyclerView.Adapter<*>)
    : BaseHolder<CompanyNameDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertCompangyNameBinding = EzmOrgItemCertCompangyNameBinding.bind(itemView)

    /**
     * Holds the watcher attached by the last bind so it can be detached when the view is rebound.
     */
    private var watcher: TextWatcher? = null

    override fun setData(data: BaseDto<*>) {
        val d = data as CompanyNameDTO
        // Detach before setText. Otherwise filling in the new value would fire the old watcher and
        // write into the previously bound record.
        watcher?.let { binding.companyNameEdit.removeTextChangedListener(it) }
        binding.companyNameEdit.setText(d.t.corp_name)
        val w = object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                d.t.corp_name = s.toString()
                d.sensor?.onChanged()
            }
        }
        watcher = w
        // Attached only after setText, so loading the stored name does not itself trigger
        // onChanged.
        binding.companyNameEdit.addTextChangedListener(w)
        binding.companyNameEdit.isEnabled = d.enabled
        binding.corpNameText.setText(d.nameResId)
        // A zero id skips setHint, so the view keeps whatever hint it already shows.
        if (d.nameHintResId != 0){
            binding.companyNameEdit.setHint(d.nameHintResId)
        }
        // Returning true consumes every IME action, so the keyboard's action key gets no default
        // handling.
        binding.companyNameEdit.setOnEditorActionListener { textView, actionId, event -> true }
    }
}
