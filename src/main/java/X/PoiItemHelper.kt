package X

import android.view.View
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.aweme.search.filter.poi.PoiSingleSelectFilterTextView

/**
 * Click handling of a single-select place filter tag: a click selects the tag's entry, clears the
 * other entries the panel shows beside it and redraws them; a click on the selected entry leaves it selected.
 */
class PoiItemHelper(val filterView: PoiSingleSelectFilterTextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = filterView.item ?: return
        if (item.selected == true) return
        item.selected = true
        filterView.refresh()
        SimpleAdapter.unselectOthers(filterView.rootView, item)
        filterView.clickListener?.onClick(v)
    }
}
