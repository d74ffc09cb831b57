package X

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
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
        val adapter = (filterView.rootView.parent as? RecyclerView)?.adapter as? SimpleAdapter<*>
        adapter?.dataSet?.forEach { (it as? RenderItem)?.selected = false }
        item.selected = true
        filterView.refresh()
        adapter?.notifyDataSetChanged()
        filterView.clickListener?.onClick(v)
    }
}
