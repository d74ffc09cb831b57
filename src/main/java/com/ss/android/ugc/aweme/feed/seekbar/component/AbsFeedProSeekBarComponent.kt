package com.ss.android.ugc.aweme.feed.seekbar.component

import X.FeedPanelHolder
import X.ProSeekBarContext
import com.ss.android.ugc.aweme.feed.model.Aweme

/** A part of the feed's pro seek bar: it shares the bar's context and knows the item on show. */
abstract class AbsFeedProSeekBarComponent(@JvmField val seekBarContext: ProSeekBarContext) {
    val context: ProSeekBarContext
        get() = seekBarContext

    /** The item whose progress the bar shows, or null before one is bound. */
    var currentAweme: Aweme? = null

    /** The list panel that the bar's page shows its items in, or null where the bar is on no feed page. */
    var feedPanelHolder: FeedPanelHolder? = null

    /** Called by the bar once its context is ready, so a component can start observing the drag state. */
    open fun observeDragging() {
    }

    /** Where the item on show was entered from: its params' event type. */
    fun getEnterFrom(): String? = feedPanelHolder?.getFeedViewHolder()?.getVideoItemParams()?.getEventType()
}
