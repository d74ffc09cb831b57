/*
 * Binds the mutable items list to full-width, wrap-height LocalRowDataItemView rows, handing each
 * position's RowItem to setContent. Callers edit items directly, so they must notify the adapter
 * themselves after a change.
 */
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
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return object: ViewHolder(itemView) {}
    }

    /**
     * getOrNull passes null for a position past the list, which setContent shows as empty text
     * with no subtitle.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as? LocalRowDataItemView)?.setContent(items.getOrNull(position))
    }
}
