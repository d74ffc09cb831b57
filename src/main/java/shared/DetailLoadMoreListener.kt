package shared

import com.ss.android.ugc.aweme.feed.widget.LoadMoreFrameLayout
import com.ss.android.ugc.aweme.sidebar.component.recentlyuser.detailfeed.HPFreqVisitedUnreadFeedComponent

/**
 * The unread feed's load-more: the page holds every unread item from the start, so a request for
 * more brings nothing and the footer shows its empty view.
 */
class DetailLoadMoreListener(val component: HPFreqVisitedUnreadFeedComponent, val view: LoadMoreFrameLayout) :
    LoadMoreFrameLayout.LoadMoreListener {
    override fun onLoadMore() {
        view.showLoadMoreEmpty(true)
    }
}
