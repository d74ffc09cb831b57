package X

import com.ss.android.ugc.aweme.interest.quick.tab.InterestPageTabPresenter

/** Once the interest page is laid out, shows the page its tabs were on. */
class TabLayoutRunnable(private val presenter: InterestPageTabPresenter) : Runnable {
    override fun run() {
        val current = presenter.tabViewModel?.pageState?.current ?: return
        presenter.pagerController?.viewPager?.setCurrentItem(current, false)
    }
}
