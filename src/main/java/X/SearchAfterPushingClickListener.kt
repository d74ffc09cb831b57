package X

import android.view.View

/** Sends a click on the pushed search bar to its presenter. */
class SearchAfterPushingClickListener(private val presenter: FeedSearchAfterPushingPresenter) : SearchBarView.OnSearchBarClickListener {
    override fun onSearchBarClick(view: View?) {
        presenter.onSearchBarClick(view)
    }
}
