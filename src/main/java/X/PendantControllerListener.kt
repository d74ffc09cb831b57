package X

import com.ss.android.ugc.aweme.ad.feed.detailfeed.ui.BasePendantPresenter
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext

/**
 * Hears the pendant controller of a draw ad page. When its items run out the presenter re-issues
 * its play state (nothing else is shown for an empty pendant in the first commit).
 */
class PendantControllerListener(
    private val presenter: BasePendantPresenter<*>,
    private val context: IDetailFeedContext<PendantFeedParam>,
) {
    fun onEmpty() {
        presenter.applyPlayState()
    }
}
