/*
 * Stand-in for the maker's design kit's tab mediator: Material's TabLayoutMediator, which keeps a
 * tab layout's tabs and selection in step with a ViewPager2's pages.
 */
package com.bytedance.dux.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabLayoutMediator(
    tabLayout: DuxTabLayout,
    viewPager: ViewPager2,
    strategy: TabConfigurationStrategy
) {
    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    private val mediator = com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        strategy.onConfigureTab(tab, position)
    }

    fun attach() = mediator.attach()

    fun detach() = mediator.detach()
}
