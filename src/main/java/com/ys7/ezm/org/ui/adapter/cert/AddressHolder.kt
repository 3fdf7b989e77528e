/*
 * Binds an address row: the text field shows the record's corp_address, follows the row's enabled
 * flag, and writes each edit straight back into that same record object.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.databinding.EzmOrgItemCertAddressBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class AddressHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<AddressDTO?>(itemView, adapter) {
    private val binding = EzmOrgItemCertAddressBinding.bind(itemView)
    private var watcher: TextWatcher? = null

    override fun setData(data: BaseDto<*>) {
        val dto = data as AddressDTO
        // Holders are reused, so the watcher from an earlier bind must come off before setText;
        // otherwise it would copy this row's text into the previous record.
        watcher?.let { binding.address.removeTextChangedListener(it) }
        binding.address.setText(dto.getData().corp_address)
        binding.address.isEnabled = dto.enabled
        val textWatcher = object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) {
                dto.getData().corp_address = s.toString()
            }
        }
        watcher = textWatcher
        // Added only after setText, so filling in the stored address does not go through the
        // watcher as an edit.
        binding.address.addTextChangedListener(textWatcher)
        binding.address.setOnEditorActionListener { textView, i, keyEvent -> onEditorAction(textView, i, keyEvent) }
    }

    // Consumes every editor action
    private fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        return true
    }

}
