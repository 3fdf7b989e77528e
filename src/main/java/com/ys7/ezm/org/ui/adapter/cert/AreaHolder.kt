/*
 * Binds the area row, which shows the stored "province|city" value without its separator and opens
 * a two-level options picker when enabled. Each holder builds one picker in init; setData loads it
 * with the DTO's lists and preselects the stored area, and confirming writes the choice back into
 * the record. A text watcher tells the row's sensor whenever the shown text changes.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCertAreaBinding
import com.ys7.ezm.ui.widget.picker.pickerview.builder.OptionsPickerBuilder
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView
import com.ys7.ezm.util.AndroidUtil
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class AreaHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<AreaDTO?>(itemView, adapter) {
    private val binding = EzmOrgItemCertAreaBinding.bind(itemView)
    private var dto: AreaDTO? = null
    private val areaWatcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun afterTextChanged(s: Editable?) {
            dto?.sensor?.onChanged()
        }
    }
    private var pickerView: OptionsPickerView<String>?

    init {
        pickerView = OptionsPickerBuilder(itemView.context, this::onOptionsSelected)
            .setLayoutRes(R.layout.ezm_org_dialog_choose_city, this::bindPickerLayout)
            .isDialog(false)
            .setOutSideCancelable(true)
            .build()
    }

    /**
     * Called by the picker with the province index i and the city index i2 within that province's
     * list.
     */
    private fun onOptionsSelected(i: Int, i2: Int, i3: Int, v: View?) {
        val certification = dto?.getData()
        if (certification != null) {
            val tx: String? = dto?.provinces?.get(i)
            val ty: String? = dto?.cities?.get(i)?.get(i2)
            // Province and city are joined with "|", e.g. "A" and "B" give "A|B".
            if (tx != null && ty != null) {
                certification.corp_city = "$tx|$ty"
            }
        }
        // The field shows the value with "|" stripped, so "A|B" appears as "AB"; this setText also
        // fires areaWatcher and so the sensor.
        binding.area.setText(dto?.getData()?.corp_city?.replace("|", ""))
    }

    private fun bindPickerLayout(v: View) {
        v.findViewById<View>(R.id.tvCancel).setOnClickListener { onCancelClick(it) }
        v.findViewById<View>(R.id.tvOk).setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(v: View) {
        pickerView!!.dismiss()
    }

    private fun onConfirmClick(v: View) {
        pickerView!!.dismiss()
        pickerView!!.returnData() // triggers onOptionsSelect
    }

    override fun setData(data: BaseDto<*>) {
        dto = data as AreaDTO
        // The watcher is detached while the stored value is shown, so binding does not report a
        // change to the sensor, and it is reattached at the end.
        binding.area.removeTextChangedListener(areaWatcher)
        binding.area.setText(dto?.getData()?.corp_city?.replace("|", ""))

        val enabled = dto!!.enabled
        if (enabled) {
            getView().setEnabled(true)
            pickerView?.setPicker(dto?.provinces, dto?.cities)
            // Preselection needs both indices; if either lookup failed the picker is given no
            // preselection.
            if (dto!!.provinceIndex != -1 && dto!!.cityIndex != -1) {
                pickerView?.setSelectOptions(dto!!.provinceIndex, dto!!.cityIndex)
            }
            getView().setOnClickListener { onAreaClick(it) }

            binding.arrow.setVisibility(View.VISIBLE)
        } else {
            getView().setEnabled(false)
            binding.arrow.setVisibility(View.GONE)
        }

        binding.area.addTextChangedListener(areaWatcher)
    }

    private fun onAreaClick(v: View) {
        AndroidUtil.hideKeyboard(getView().context as Activity)
        pickerView?.show()
    }
}
