package X

import androidx.viewpager2.widget.ViewPager2
import com.ss.android.ugc.aweme.interest.quick.tab.InterestPageTabPresenter

/** Keeps the interest page's tab state on the page shown. */
class TabPageChangeCallback(private val presenter: InterestPageTabPresenter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        presenter.tabViewModel?.pageState?.current = position
    }
}
