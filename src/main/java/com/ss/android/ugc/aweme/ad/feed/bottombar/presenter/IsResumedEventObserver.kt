/*
 * Reacts to the resumed event: when enabled it hides the search bar at once, posts
 * ResumeSearchRunnable to run 500 ms later and reports a related-search show; a disabled event
 * does nothing.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter

import X.ComponentEvent
import X.FeedSearchAfterPushingPresenter
import X.ResumeSearchRunnable
import X.SearchTracker

import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.VideoItemParams

class IsResumedEventObserver<T>(val presenter: FeedSearchAfterPushingPresenter) : Observer<T> {
    override fun onChanged(t: T) {
        if ((t as ComponentEvent).enabled) {
            this.presenter.handler.postDelayed(ResumeSearchRunnable(this.presenter), 500)
            this.presenter.hideSearchBar()
            val model = this.presenter.model
            // A model other than VideoItemParams still reports, with null aweme and event type.
            val params = if (model is VideoItemParams) model as VideoItemParams else null
            SearchTracker.reportShow(if (params != null) params.aweme else null, "related_search", if (params != null) params.eventType else null)
            return
        }
    }
}
