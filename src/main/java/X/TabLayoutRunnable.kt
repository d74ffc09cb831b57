package X

import com.ss.android.ugc.aweme.interest.quick.tab.InterestPageTabPresenter

/** Once the interest page is laid out, shows the page its tabs were on when this was made. */
class TabLayoutRunnable(private val presenter: InterestPageTabPresenter) : Runnable {
    private val page = presenter.tabViewModel?.pageState?.current

    override fun run() {
        val current = page ?: return
        presenter.pagerController?.viewPager?.setCurrentItem(current, false)
    }
}
