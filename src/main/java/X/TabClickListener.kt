package X

import com.bytedance.ies.dmt.ui.widget.tablayout.DmtTabLayout
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity

import com.bytedance.dux.tabs.DuxTabLayout
import com.google.android.material.tabs.TabLayout
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagAdapter
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView
import com.ss.android.ugc.aweme.interest.quick.tab.InterestPageTabPresenter

/**
 * A click on a tab.
 *
 * Of a POI detail page's tab strip: a tab other than the selected one becomes the selected one, is
 * scrolled to the middle, and is published to the page the way the strip publishes its first tab
 * ("city_tab_rank", "city_tab_name", "city_tab_option_type"); answers whether the selection changed.
 *
 * Of the interest page's tabs: the clicked tab's page is shown at once (no scroll through the pages
 * between).
 */
class TabClickListener private constructor(
    private val view: PoiDetailTagDitoView?,
    private val presenter: InterestPageTabPresenter?,
    private val rateList: DitoUgcRateListActivity?,
) : (Int, TabItem) -> Boolean, DuxTabLayout.OnTabClickListener, DmtTabLayout.OnTabClickListener {

    constructor(view: PoiDetailTagDitoView) : this(view, null, null)

    constructor(presenter: InterestPageTabPresenter) : this(null, presenter, null)

    /** Of a grouped POI rate list's tab strip: the clicked tab's list is shown. */
    constructor(activity: DitoUgcRateListActivity) : this(null, null, activity)

    override fun invoke(index: Int, item: TabItem): Boolean {
        val view = view ?: return false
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

    override fun onTabClick(tab: DmtTabLayout.Tab) {
        rateList?.viewPager?.setCurrentItem(tab.position, false)
    }

    override fun onTabClick(tab: TabLayout.Tab) {
        presenter?.pagerController?.viewPager?.setCurrentItem(tab.position, false)
    }
}
