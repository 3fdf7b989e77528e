/*
 * Binds a licence-type row of a certification form: it shows the current card type and, when the
 * row's DTO is enabled, opens a bottom options picker so the user can choose a new one. setData
 * stores the DTO, loads its display names into the single picker built with the holder, and wires
 * or clears the row's click handler. The picker's custom layout supplies its own cancel and
 * confirm buttons. A selection passed to the builder's listener writes the chosen name back into
 * the certification data, the row's text and the DTO's sensor.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCertLicenceTypeBinding
import com.ys7.ezm.ui.widget.picker.pickerview.builder.OptionsPickerBuilder
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView
import com.ys7.ezm.util.AndroidUtil
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class LicenceTypeHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<LicenceTypeDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertLicenceTypeBinding = EzmOrgItemCertLicenceTypeBinding.bind(itemView)
    /**
     * Kept so the companion-object callbacks, which only receive the holder, act on whichever row
     * was bound last.
     */
    private var dto: LicenceTypeDTO? = null

    /**
     * Built once per holder and reused across binds; each enabled bind replaces its options
     * through setPicker.
     */
    private val picker: OptionsPickerView<String>? = OptionsPickerBuilder(itemView.context) {
            options1, options2, options3, view -> onOptionSelected(
        this, options1, options2, options3, view
    )
    }
        .setLayoutRes(
            R.layout.ezm_org_dialog_choose_corp_type,
            { v -> bindPickerButtons(this, v) }
        )
        .isDialog(false)
        .setOutSideCancelable(true)
        .build()

    override fun setData(data: BaseDto<*>) {
        this.dto = data as LicenceTypeDTO
        val value = dto?.getData()?.card_type
        binding.licenceTypeText.text = value
        if (dto!!.enabled) {
            binding.contentLayout.isEnabled = true
            // The picker shows displayNames, but onOptionSelected looks up the same index in
            // nameList, so both lists must share order and length.
            picker?.setPicker(dto?.displayNames)
            binding.contentLayout.setOnClickListener{view -> showPicker(this, view)}
            binding.arrowView.visibility = View.VISIBLE
        } else {
            binding.contentLayout.isEnabled = false
            // Clearing the listener matters because a recycled holder may still carry the click
            // handler from an enabled row.
            binding.contentLayout.setOnClickListener(null)
            binding.arrowView.visibility = View.GONE
        }
    }

    companion object {
        private fun onOptionSelected(holder: LicenceTypeHolder, options1: Int, options2: Int,
                                     options3: Int, view: View?) {

            // For example, options1 = 2 stores nameList[2] as card_type, shows it in the row and
            // passes it to the sensor.
            val data = holder.dto?.getData()
            if (data != null) {
                data.card_type = holder.dto?.nameList?.get(options1)
            }
            val displayName = holder.dto?.nameList?.get(options1)
            holder.binding.licenceTypeText.text = displayName
            holder.dto?.sensor?.onInput(holder.dto?.nameList?.get(options1)!!)
        }

        private fun bindPickerButtons(holder: LicenceTypeHolder, v: View?) {
            v!!.findViewById<View>(R.id.tvCancel).setOnClickListener({ view -> onCancel(holder, view) })
            v.findViewById<View>(R.id.tvOk).setOnClickListener({ view -> onOk(holder, view) })
        }

        private fun onCancel(holder: LicenceTypeHolder, view: View) {
            holder.picker!!.dismiss()
        }

        private fun onOk(holder: LicenceTypeHolder, view: View) {
            holder.picker!!.dismiss()
            // Dismisses before handing the current selection back through returnData.
            holder.picker!!.returnData()
        }

        private fun showPicker(holder: LicenceTypeHolder, view: View) {
            // Hides the soft keyboard first so it does not cover the picker; the holder's context
            // must be an Activity.
            AndroidUtil.hideKeyboard(holder.getView().context as Activity?)
            holder.picker?.show()
        }
    }
}
