/*
 * Binds each TabItem to a PoiDetailTagViewHolder. The item at selectedIndex is highlighted with
 * the holder's selected color, bold text, its selected icon and a formatted accessibility label.
 * Row clicks become onTagClick calls with the row's current position and item. The shown adapter
 * code never writes selectedIndex, so the caller must change it and rebind to move the highlight.
 */
package com.ss.android.ugc.aweme.dito.poi.component

import X.TabClickListener
import X.TabItem
import X.ViewUtils2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PoiDetailTagAdapter(
    @JvmField val items: List<TabItem>, @JvmField var selectedIndex: Int, @JvmField val recyclerView: RecyclerView?, clickListener: TabClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the listener passed in. The click handler below ignores its Boolean result.
     */
    @JvmField
    val onTagClick: (Int, TabItem) -> Boolean = clickListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils2.inflate(
                2131562634, LayoutInflater.from(parent.context), parent, false
        )!!
        return PoiDetailTagViewHolder(view).also { vh ->
            ViewUtils2.setOnClickListener(view, View.OnClickListener {
                with(recyclerView) {
                    // The position is read at click time rather than captured when the holder is
                    // created, because holders are reused across positions. NO_POSITION (-1) would
                    // make items[index] throw, so that click is dropped.
                    val index = vh.adapterPosition
                    if (index == RecyclerView.NO_POSITION) return@with
                    onTagClick(index, items[index])
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagHolder = holder as PoiDetailTagViewHolder
        val item = items[position]
        // A snapshot of selectedIndex for this bind. For example, tabName "Food" with count 3
        // shows "Food(3)", count 0 shows "Food(0)" and count -1 shows just "Food".
        val selected = selectedIndex
        // Shows "name(count)" when a count is present
        tagHolder.textView.text = if (item.count >= 0) "${item.tabName}(${item.count})" else item.tabName
        tagHolder.textView.contentDescription = if (position == selected) {
            tagHolder.itemView.context.getString(2131837150, item.tabName ?: "")
        } else {
            item.tabName ?: ""
        }
        if (position == selected) {
            tagHolder.textView.setTextColor(tagHolder.selectedColor)
            tagHolder.textView.paint.isFakeBoldText = true
            // Each branch either loads an icon or hides the icon view, so a recycled holder does
            // not keep a previous row's icon when this row has none.
            if (!TextUtils.isEmpty(item.selectedIcon)) {
                tagHolder.loadIcon(item.selectedIcon!!)
                return
            }
            tagHolder.iconView.visibility = View.GONE
            return
        }
        tagHolder.textView.setTextColor(tagHolder.normalColor)
        tagHolder.textView.paint.isFakeBoldText = false
        if (!TextUtils.isEmpty(item.unselectedIcon)) {
            tagHolder.loadIcon(item.unselectedIcon!!)
            return
        }
        tagHolder.iconView.visibility = View.GONE
    }
}
