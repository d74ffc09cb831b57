package com.ss.android.ugc.aweme.flux.core.data

import android.content.Context
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment

/** What a Flux plug-in is made with: the page it runs on. */
class FluxBusinessParams(val pageParams: PageParams) {
    /** The page: its context, its event type, the item's fragment and the item's params. */
    class PageParams(
        private val context: Context?,
        val eventType: String?,
        val feedItemFragment: FeedItemFragment,
        val videoItemParams: VideoItemParams,
    ) {
        fun getContext(): Context? = context
    }
}
