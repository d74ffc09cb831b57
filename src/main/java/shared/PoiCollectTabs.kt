package shared

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectTabsView

/** Names each tab of the collect page's strip by its tab's name in the strip's data. */
class PoiCollectTabConfigurationStrategy(private val view: DitoPoiCollectTabsView) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = view.getModel()?.data?.tabs?.getOrNull(position)?.name
    }
}

/**
 * What a tab selection does on the collect page's strip. The pager follows the tab through the
 * mediator; nothing in the first commit shows anything more, so it does nothing more.
 */
class PoiCollectTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

/**
 * Keeps a tab strip and a pager in step (Material's TabLayoutMediator); without a strip there is
 * nothing to attach.
 */
class TabPagerMediator(
    private val tabLayout: TabLayout?,
    private val viewPager: ViewPager2,
    private val strategy: TabLayoutMediator.TabConfigurationStrategy
) {
    fun attach() {
        tabLayout ?: return
        TabLayoutMediator(tabLayout, viewPager, strategy).attach()
    }
}
