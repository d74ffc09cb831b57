package X

import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagAdapter
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView

/**
 * A click on a tab of a POI detail page's tab strip: a tab other than the selected one becomes the
 * selected one, is scrolled to the middle, and is published to the page the way the strip publishes
 * its first tab ("city_tab_rank", "city_tab_name", "city_tab_option_type"). Answers whether the
 * selection changed.
 */
class TabClickListener(private val view: PoiDetailTagDitoView) : (Int, TabItem) -> Boolean {

    override fun invoke(index: Int, item: TabItem): Boolean {
        val recyclerView = view.recyclerView ?: return false
        val adapter = recyclerView.adapter as? PoiDetailTagAdapter ?: return false
        if (index == adapter.selectedIndex) return false
        adapter.selectedIndex = index
        adapter.notifyDataSetChanged()
        view.selectedPosition = index
        view.cityTabName = item.tabName.orEmpty()
        view.optionType = item.optionType
        view.cityTabKey = view.buildTabKey(index)
        val properties = view.ditoViewModel.properties
        properties["city_tab_rank"] = index
        properties["city_tab_name"] = view.cityTabName
        properties["city_tab_option_type"] = view.optionType
        recyclerView.smoothScrollToPosition(index)
        return true
    }
}
