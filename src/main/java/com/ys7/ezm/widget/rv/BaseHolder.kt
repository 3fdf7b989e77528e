package com.ys7.ezm.widget.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row view of a [BaseAdapter]. Subclasses need a public (View, RecyclerView.Adapter) constructor,
 * which the adapter calls by reflection.
 */
abstract class BaseHolder<T>(itemView: View, adapter: RecyclerView.Adapter<*>) :
    RecyclerView.ViewHolder(itemView) {

    val holderView: View = itemView

    fun getView(): View = holderView

    /**
     * Called on every bind with the row's dto.
     */
    abstract fun setData(data: BaseDto<*>)
}
