/*
 * Resets the presenter when its view holder is deselected: tag, resume and push-time fields are
 * cleared and adSearchBarVM's state returns to 0 if the VM exists; a true value changes nothing.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter

import X.FeedSearchAfterPushingPresenter

import com.ss.android.ugc.aweme.compat.nullable.Observer

class IsViewHolderSelectedEventObserver<T>(val presenter: FeedSearchAfterPushingPresenter) : Observer<T> {
    override fun onChanged(t: T) {
        if (!(t as Boolean)) {
            this.presenter.isSelectedTag = false
            this.presenter.isResumed = false
            this.presenter.lastPushTime = -1
            val adSearchBarVM = this.presenter.adSearchBarVM
            if (adSearchBarVM != null) {
                adSearchBarVM.state = 0
                return
            }
            return
        }
    }
}
