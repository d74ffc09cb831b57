/*
 * Shows the presenter's search bar on every change of the observed value; the value itself is
 * never read.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter

import X.FeedSearchAfterPushingPresenter

import com.ss.android.ugc.aweme.compat.nullable.Observer

class HasRequestDataEventObserver<T>(val presenter: FeedSearchAfterPushingPresenter) : Observer<T> {
    override fun onChanged(t: T) {
        this.presenter.showSearchBar()
    }
}
