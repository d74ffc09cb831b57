package com.ss.android.ugc.aweme.search.filter.component

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items.HeadLineFilterCornerBg
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.panel.HeadLineFilterMultiSelectPanel

/**
 * A tag in one column of the headline filter's multi-select panel (an area, then its sub-areas).
 * A click on an entry with entries under it makes it the one selected entry of its column (the
 * others and all under them are cleared) and opens its entries in the next column; a click on an
 * entry with nothing under it flips its selection, so several may be chosen. The select callback
 * then hears of the entry.
 */
class AreaFilterMultiTextView(
    @JvmField val panel: HeadLineFilterMultiSelectPanel,
    @JvmField val containerView: View,
    @JvmField val contentLayout: LinearLayout?,
    @JvmField val iconView: SmartImageView?,
    @JvmField val textView: TextView?,
    @JvmField val cornerBg: HeadLineFilterCornerBg?,
) {
    /** The index of the panel column this tag is in. */
    @JvmField
    var columnIndex: Int = 0

    /** The column's width in pixels (-1 when none is known); a name wraps within it. */
    @JvmField
    var columnWidth: Float = -1.0f

    /** A custom-styled tag shows its selection with the corner background too. */
    @JvmField
    var isCustomStyle: Boolean = false

    @JvmField
    var selectCallback: ((RenderItem) -> Unit)? = null

    var item: RenderItem? = null
        private set

    var viewModel: FilterViewModel? = null
        private set

    /** Clears what a previous bind left on the recycled tag. */
    fun reset() {
        item = null
        viewModel = null
        textView?.text = ""
        containerView.isSelected = false
        textView?.isSelected = false
        cornerBg?.visibility = View.GONE
        containerView.setOnClickListener(null)
    }

    fun bind(renderItem: RenderItem, viewModel: FilterViewModel) {
        item = renderItem
        this.viewModel = viewModel
        textView?.text = renderItem.name
        if (columnWidth > 0) {
            textView?.maxWidth = columnWidth.toInt()
        }
        refresh()
        containerView.setOnClickListener { onClick() }
    }

    fun refresh() {
        val selected = item?.selected == true
        containerView.isSelected = selected
        textView?.isSelected = selected
        if (isCustomStyle) {
            cornerBg?.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    fun onClick() {
        val clicked = item ?: return
        if (!clicked.children.isNullOrEmpty()) {
            val column = panel.columns.getOrNull(columnIndex)
            column?.adapter?.dataList?.forEach { sibling ->
                if (sibling !== clicked) {
                    sibling.selected = false
                    HeadLineFilterMultiSelectPanel.deselectRecursive(columnIndex, sibling)
                }
            }
            clicked.selected = true
            panel.hideColumnsAfter(columnIndex + 1)
            panel.onItemSelected(columnIndex + 1, clicked)
            column?.adapter?.notifyDataSetChanged()
        } else {
            clicked.selected = clicked.selected != true
            refresh()
        }
        selectCallback?.invoke(clicked)
    }
}
