/*
 * Holds the waiting-result row; setData ignores its data, so the row shows only what its layout
 * already contains.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class ResultWaitingHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<ResultWaitingDTO>(itemView, adapter) {

    override fun setData(data: BaseDto<*>) {
        // DO NOTHING
    }
}
