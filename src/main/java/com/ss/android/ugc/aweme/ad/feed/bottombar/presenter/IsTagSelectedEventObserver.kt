/*
 * Reacts to tag events of types 3 and 4 only: when enabled it hides the search bar and posts
 * TagSearchRunnable to run 500 ms later; every other event is ignored.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter

import X.ComponentEvent
import X.FeedSearchAfterPushingPresenter
import X.TagSearchRunnable

import com.ss.android.ugc.aweme.compat.nullable.Observer

class IsTagSelectedEventObserver<T>(val presenter: FeedSearchAfterPushingPresenter) : Observer<T> {
    override fun onChanged(t: T) {
        val componentEvent = t as ComponentEvent
        val type = componentEvent.type
        if (type == 3 || type == 4) {
            if (!componentEvent.enabled) {
                return
            }
            this.presenter.handler.postDelayed(TagSearchRunnable(this.presenter), 500)
            this.presenter.hideSearchBar()
        }
    }
}
