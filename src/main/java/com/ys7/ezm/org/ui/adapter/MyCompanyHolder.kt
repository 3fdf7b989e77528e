/*
 * Binds one company row. It shows the company name and creator nickname, a marker when the company
 * is the account's current corporation, and a certified or not-certified badge. The certify button
 * is shown only when the logged-in account id matches the company's account_id, and a tap on it is
 * passed to the DTO's listener. A tap on the whole row opens the company info screen.
 */
package com.ys7.ezm.org.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.application.EzmHelper
import com.ys7.ezm.org.databinding.EzmOrgItemMyCompanyBinding
import com.ys7.ezm.org.ui.OrgCompanyInfoActivity
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class MyCompanyHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<MyCompanyDTO>(itemView, adapter) {
    private val binding: EzmOrgItemMyCompanyBinding = EzmOrgItemMyCompanyBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        // Throws if the adapter pairs this holder with any other DTO type.
        val dto = data as MyCompanyDTO
        binding.tvCompanyName.text = dto.data.corporation.name

        // The safe call means a null current corp never matches, so the marker stays hidden.
        val curCorp = EzmHelper.getInstance().accountData.corp
        binding.cvCurrentCompany.visibility =
            if (curCorp?.id == dto.data.corporation.id) View.VISIBLE else View.INVISIBLE

        // 0: not certified yet, 1: certified
        when (dto.data.corporation.corp_audit_status) {
            // A status other than 0 or 1 changes neither badge, so a recycled holder keeps
            // whatever the previous bind set.
            0 -> {
                binding.notCertified.root.visibility = View.VISIBLE
                binding.certified.root.visibility = View.INVISIBLE
            }
            1 -> {
                binding.notCertified.root.visibility = View.INVISIBLE
                binding.certified.root.visibility = View.VISIBLE
            }
        }
        if (EzmHelper.getInstance().accountData.account.id.equals(dto.data.corporation.account_id)) {
            binding.tvCertButton.visibility = View.VISIBLE
            binding.tvCertButton.setOnClickListener {
                notifyCertListener(dto, it)
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows keep the same layout
            // whether or not the button shows.
            binding.tvCertButton.visibility = View.INVISIBLE
        }
        binding.tvCreatorName.text = dto.data.corporation.corp_nickname
        binding.clRoot.setOnClickListener {
            openCompanyInfo(data, it)
        }
    }

    private fun notifyCertListener(dto: MyCompanyDTO, v: View) {
        dto.listener.onCertSelected(dto)
    }

    private fun openCompanyInfo(data: BaseDto<*>, v: View) {
        val context = holderView.context
        val certCompanyData =
            (data as MyCompanyDTO).data
        OrgCompanyInfoActivity.show(context, certCompanyData)
    }
}
