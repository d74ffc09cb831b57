package com.ss.android.ugc.aweme.localize.debug.rowdetail

import support.RowItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class RowDetailAdapter : Adapter<ViewHolder>(){
    @JvmField
    val items: MutableList<RowItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LocalRowDataItemView(parent.context).apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
        }

        return object: ViewHolder(itemView) {}
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as? LocalRowDataItemView)?.setContent(items.getOrNull(position))
    }
}
