/*
 * Binds the row shown when the user has no company. Create opens the company creation screen, and
 * Join only shows a toast. setData ignores its argument and just attaches both click listeners
 * again on each bind.
 */
package com.ys7.ezm.org.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCorpEmptyBinding
import com.ys7.ezm.org.ui.OrgCreateCropActivity
import com.ys7.ezm.util.UIUtil
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class MyCompanyEmptyHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<MyCompanyEmptyDTO>(itemView, adapter) {
    private val binding: EzmOrgItemCorpEmptyBinding = EzmOrgItemCorpEmptyBinding.bind(itemView)
    override fun setData(data: BaseDto<*>) {
        binding.btnCreate.setOnClickListener {
            openCreateCompany(it)
        }
        binding.btnJoin.setOnClickListener {
            showJoinToast(it)
        }
    }

    private fun openCreateCompany(v: View) {
        // The row view's context is used to launch the creation screen.
        val context = holderView.context
        OrgCreateCropActivity.start(context)
    }

    private fun showJoinToast(v: View) {
        UIUtil.showShortToastResId(R.string.ezm_org_join_toast)
    }
}
