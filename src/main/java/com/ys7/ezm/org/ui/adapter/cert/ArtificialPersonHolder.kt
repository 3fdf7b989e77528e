/*
 * Binds the representative name field: it shows corp_representative, follows the enabled flag, and
 * on each edit stores the text in the record and notifies the sensor.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.databinding.EzmOrgItemCertArtificialPersonBinding
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class ArtificialPersonHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<ArtificialPersonDTO?>(itemView, adapter) {
    private val binding = EzmOrgItemCertArtificialPersonBinding.bind(itemView)
    private var watcher: TextWatcher? = null

    override fun setData(data: BaseDto<*>) {
        val dto = data as ArtificialPersonDTO
        // Removing the previous bind's watcher first stops it from writing this text into a reused
        // holder's earlier record or firing that record's sensor.
        watcher?.let { binding.name.removeTextChangedListener(it) }
        binding.name.setText(dto.getData().corp_representative)
        binding.name.isEnabled = dto.enabled
        // Registered after setText, so showing the stored name neither rewrites the record nor
        // reports a change.
        binding.name.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) {
                dto.getData().corp_representative = s.toString()
                dto.sensor?.onChanged()
            }
        }.also { watcher = it })
        binding.name.setOnEditorActionListener { textView, i, keyEvent -> onEditorAction(textView, i, keyEvent) }
    }

    // Consumes every editor action
    private fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        return true
    }
}
