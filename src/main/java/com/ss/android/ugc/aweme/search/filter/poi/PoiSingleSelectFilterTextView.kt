/*
 * Shows one place filter entry as a tag: bindData keeps the entry and view model, writes the
 * entry's name, draws the selection through refresh and routes the tag's clicks to clickHelper.
 * Refresh marks the tag and its text selected only while isSelectable is set and the entry's
 * selected flag is true.
 */
package com.ss.android.ugc.aweme.search.filter.poi

import X.PoiItemHelper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items.FilterCornerBg
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.BaseSearchFilterViewHolder

/**
 * A place filter tag of a single-select panel: the entry's name, its selection shown on the tag,
 * and a click helper that makes the entry the selected one.
 */
class PoiSingleSelectFilterTextView(
    @JvmField val rootView: View,
    @JvmField val contentLayout: LinearLayout?,
    @JvmField val leftIcon: SmartImageView?,
    @JvmField val rightIcon: SmartImageView?,
    @JvmField val textView: TextView?,
    @JvmField val cornerBg: FilterCornerBg?,
) : BaseSearchFilterViewHolder(rootView) {
    /**
     * Off by default, so a tag shows no selection until a panel turns this on; changing it needs
     * refresh to redraw.
     */
    var isSelectable = false
    var clickHelper: PoiItemHelper? = null
    var clickListener: View.OnClickListener? = null
    var item: RenderItem? = null
        private set
    var viewModel: FilterViewModel? = null
        private set

    override fun bindData(renderItem: RenderItem, viewModel: FilterViewModel) {
        item = renderItem
        this.viewModel = viewModel
        textView?.text = renderItem.name
        refresh()
        // clickHelper is read at click time, so a helper set after binding still gets the click;
        // with none set, a click does nothing.
        rootView.setOnClickListener { clickHelper?.onClick(it) }
    }

    fun refresh() {
        val selected = isSelectable && item?.selected == true
        rootView.isSelected = selected
        textView?.isSelected = selected
    }
}
