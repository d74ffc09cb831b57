package X

import android.view.View
import com.ss.android.ugc.aweme.search.filter.poi.PoiSingleSelectFilterTextView

/**
 * Click handling of a single-select place filter tag: a click selects the tag's entry and clears
 * the other entries under the same parent; a click on the selected entry leaves it selected.
 */
class PoiItemHelper(val filterView: PoiSingleSelectFilterTextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = filterView.item ?: return
        if (item.selected == true) return
        item.parentItem?.children()?.forEach { it.selected = false }
        item.selected = true
        filterView.refresh()
        filterView.clickListener?.onClick(v)
    }
}
