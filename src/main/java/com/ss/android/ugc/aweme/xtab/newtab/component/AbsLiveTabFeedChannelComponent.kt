package com.ss.android.ugc.aweme.xtab.newtab.component

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.model.ChannelComponentContext
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams

/**
 * Base of a live-tab feed channel's components. The channel calls the page and feed callbacks;
 * each does nothing unless a component overrides it. vm is the channel's view model.
 */
abstract class AbsLiveTabFeedChannelComponent(val context: ChannelComponentContext) {
    val vm: LiveTabChannelViewModel?
        get() = context.vm

    fun getLifecycleOwner(): LifecycleOwner = context.lifecycleOwner

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    open fun onResume() {
    }

    open fun onStop() {
    }

    open fun onFeedResume(feedLifecycleParams: FeedLifecycleParams?) {
    }

    open fun onFeedPause(feedLifecycleParams: FeedLifecycleParams?) {
    }
}
