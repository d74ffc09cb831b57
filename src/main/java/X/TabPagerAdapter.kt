package X

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.kiwi.viewpager.internal.QViewPager2Fragment

/** The interest page's pages: one Kiwi pager page for each page of its tabs. */
class TabPagerAdapter(val tabViewModel: TabViewModel) {
    val itemCount: Int
        get() = tabViewModel.pageState.pages.size

    fun title(position: Int): String? = tabViewModel.pageState.pages.getOrNull(position)?.title

    fun createFragment(position: Int): Fragment = QViewPager2Fragment()
}
