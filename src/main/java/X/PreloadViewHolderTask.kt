package X

import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.panel.FullFeedFragmentPanel

/** A deferred view-holder preload of a feed panel's adapter. */
class PreloadViewHolderTask(private val panel: FullFeedFragmentPanel, private val adapter: AbstractFeedAdapter?) : Runnable {
    override fun run() {
        panel.preloadViewHolderNow(adapter)
    }
}
