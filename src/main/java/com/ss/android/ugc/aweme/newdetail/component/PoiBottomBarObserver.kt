/*
 * Forwards each observed value to the presenter's scroll handler; a value that is not a
 * ScrollEvent throws ClassCastException.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.PoiBottomBarPresenter
import X.ScrollEvent
import androidx.lifecycle.Observer

class PoiBottomBarObserver<T : Any>(private val presenter: PoiBottomBarPresenter) : Observer<T> {
    override fun onChanged(value: T) {
        presenter.handleScroll((value as ScrollEvent).scrollValue)
    }
}
