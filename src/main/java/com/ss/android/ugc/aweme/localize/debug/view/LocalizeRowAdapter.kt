/*
 * Shows TableRow entries as LocalizeTableRowView rows whose cells follow columnKeys. Each view is
 * set up with the keys once, when it is created. Binding then writes the position into one label
 * and each key's value into the matching cell, and sets a RowClickAction as the click handler.
 */
package com.ss.android.ugc.aweme.localize.debug.view

import support.RowClickAction
import support.TableRow
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ss.android.ugc.lifeservices.R

class LocalizeRowAdapter : Adapter<ViewHolder>() {
    var columnKeys: List<String> = emptyList()
    val rows = mutableListOf<TableRow>()

    @JvmField
    var onCellClickListener: ((Int, TableRow) -> Unit)? = null

    override fun getItemCount(): Int = rows.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LocalizeTableRowView(parent.context)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // columnKeys is read only here, so views already created keep their old keys if it changes
        // later.
        itemView.setup(columnKeys, null)

        return object: ViewHolder(itemView) {}
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position returns early, leaving the holder's previous texts and click
        // listener in place.
        val rowItem = rows.getOrNull(position) ?: return
        (holder.itemView as? LocalizeTableRowView)?.apply {
            findViewById<TextView>(R.id.lph)?.text = position.toString()
            // Cells are matched to keys by index; getOrNull skips any key beyond the number of
            // cell views.
            columnKeyList.forEachIndexed { index, key ->
                tvList.getOrNull(index)?.text = rowItem.values[key]
            }
        }

        holder.itemView.setOnClickListener(RowClickAction(this, position, rowItem))
    }
}
