package com.ss.android.ugc.aweme.search.filter.component

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem

/**
 * A list adapter over a plain list of items: each row is bound with its position and its item
 * (`onBindViewHolder(position, holder, item)`, which by default hands on to `onBindItem` and then
 * to `onBindData`, so a panel overrides whichever of the three it names).
 */
abstract class SimpleAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The items shown; a new list redraws the list. */
    var data: List<T>? = null
        @SuppressLint("NotifyDataSetChanged")
        @JvmName("assignData")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The items shown, as last given to setData. */
    val dataSet: List<T>?
        get() = data

    /** The items shown, as last given to setData. */
    val dataList: List<T>?
        get() = data

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<T>) {
        data = items
    }

    open fun onBindViewHolder(position: Int, holder: RecyclerView.ViewHolder, data: T?) {
        onBindItem(position, holder, data)
    }

    open fun onBindItem(position: Int, holder: RecyclerView.ViewHolder, data: T?) {
        onBindData(position, holder, data)
    }

    open fun onBindData(position: Int, holder: RecyclerView.ViewHolder, data: Any?) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(position, holder, data?.getOrNull(position))
    }

    override fun getItemCount(): Int = data?.size ?: 0

    companion object {
        /** A single-choice cell was chosen: the other options its list shows are cleared and redrawn. */
        @SuppressLint("NotifyDataSetChanged")
        @JvmStatic
        fun unselectOthers(cell: View, chosen: RenderItem) {
            val adapter = (cell.parent as? RecyclerView)?.adapter as? SimpleAdapter<*> ?: return
            adapter.dataSet?.forEach { if (it !== chosen) (it as? RenderItem)?.selected = false }
            adapter.notifyDataSetChanged()
        }
    }
}
