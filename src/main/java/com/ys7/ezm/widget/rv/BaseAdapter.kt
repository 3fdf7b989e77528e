package com.ys7.ezm.widget.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Multi-style adapter: a row's view type is the index of the [DtoStyle] whose dto class is the
 * row's class.
 */
class BaseAdapter(context: Context, private val styles: List<DtoStyle>) :
    RecyclerView.Adapter<BaseHolder<*>>() {

    private val inflater = LayoutInflater.from(context)
    private var items: List<BaseDto<*>> = emptyList()

    /**
     * Shows the given list and redraws every row.
     */
    fun setData(list: List<BaseDto<*>>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val cls = items[position]::class
        return styles.indexOfFirst { it.dtoCls == cls }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<*> {
        val style = styles[viewType]
        val itemView = inflater.inflate(style.layoutId, parent, false)
        return style.holderCls.java
            .getConstructor(View::class.java, RecyclerView.Adapter::class.java)
            .newInstance(itemView, this)
    }

    override fun onBindViewHolder(holder: BaseHolder<*>, position: Int) {
        holder.setData(items[position])
    }

    override fun getItemCount(): Int = items.size
}
