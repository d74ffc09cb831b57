package X

import android.view.View
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.FeedBottomSearchBarPresenter

/** Sends a click on the related-search bar to its presenter. */
class FeedBottomSearchBarClickListener(private val presenter: FeedBottomSearchBarPresenter) : SearchBarView.OnSearchBarClickListener {
    override fun onSearchBarClick(view: View?) {
        presenter.onSearchBarClick(view)
    }
}
