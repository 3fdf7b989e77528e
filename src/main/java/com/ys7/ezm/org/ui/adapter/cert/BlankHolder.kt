/*
 * Holder for blank rows; setData ignores its data, so the row keeps whatever its layout shows.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class BlankHolder(itemView: View, adapter: RecyclerView.Adapter<*>) :
    BaseHolder<BlankDTO?>(itemView, adapter) {
    override fun setData(data: BaseDto<*>) {
    }
}
