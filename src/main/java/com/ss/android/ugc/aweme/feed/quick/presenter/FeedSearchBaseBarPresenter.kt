package com.ss.android.ugc.aweme.feed.quick.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Base of a feed item's search bar presenters: a two-step feed presenter (item, event type and the
 * bar's views through its query) that also follows a lifecycle, so that its host can add it as an
 * observer. A visible bar is announced by SearchBarVisibilityRunnable. The base acts on no
 * lifecycle event itself; the bar kinds that do override onStateChanged.
 */
open class FeedSearchBaseBarPresenter : FeedKtAsyncPresenter(), LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
