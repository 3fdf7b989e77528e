/*
 * Binds the editable licence-code row by filling in the label, hint and stored corp_license. Each
 * later edit is copied back into the record and reported to the sensor.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.databinding.EzmOrgItemCertLicenceCodeBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class LicenceCodeHolder(itemView: View, adapter: RecyclerView.Adapter<*>)
    : BaseHolder<LicenceCodeDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertLicenceCodeBinding = EzmOrgItemCertLicenceCodeBinding.bind(itemView)

    /**
     * Holds the watcher from the previous bind, which is removed at the start of the next one.
     */
    private var watcher: TextWatcher? = null

    override fun setData(data: BaseDto<*>) {
        val d = data as LicenceCodeDTO
        // Removing it first keeps setText from writing this item's value into the earlier bound
        // record.
        watcher?.let { binding.licenceCodeEdit.removeTextChangedListener(it) }
        binding.licenceCodeEdit.setText(d.t.corp_license)
        binding.licenceCodeEdit.hint = d.hint
        binding.licenceText.text = d.licenceText
        binding.licenceCodeEdit.isEnabled = d.enabled
        // Added after setText, so loading the stored code does not call onChanged. The watcher is
        // also kept for the next rebind.
        binding.licenceCodeEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                d.t.corp_license = s.toString()
                d.sensor?.onChanged()
            }
        }.also { watcher = it })

        // Consumes every IME action, so the action key gets no default handling.
        binding.licenceCodeEdit.setOnEditorActionListener { textView, actionId, event -> true }
    }
}
