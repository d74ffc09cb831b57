/*
 * Builds the interest page's ViewPager2 on attach, bridging its FragmentStateAdapter to the plain
 * TabPagerAdapter for counts and fragments.
 */
package X

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Puts the interest page's pager into its container, paging through [adapter]'s pages. */
class TabPagerController(val adapter: TabPagerAdapter) {
    /**
     * Null until attach runs; only attach sets it, so readers use safe calls.
     */
    var viewPager: ViewPager2? = null
        private set

    fun attach(container: ViewGroup, fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        val pager = ViewPager2(container.context)
        pager.id = View.generateViewId()
        pager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
            // Read on each call, so the count follows pageState.pages.
            override fun getItemCount(): Int = adapter.itemCount

            override fun createFragment(position: Int): Fragment = adapter.createFragment(position)
        }
        container.addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Each attach builds a new pager; this keeps the newest.
        viewPager = pager
    }
}
