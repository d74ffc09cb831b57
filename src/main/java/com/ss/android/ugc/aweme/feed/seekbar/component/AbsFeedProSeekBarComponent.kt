package com.ss.android.ugc.aweme.feed.seekbar.component

import X.ProSeekBarContext
import com.ss.android.ugc.aweme.feed.model.Aweme

/** A part of the feed's pro seek bar: it shares the bar's context and knows the item on show. */
abstract class AbsFeedProSeekBarComponent(@JvmField val seekBarContext: ProSeekBarContext) {
    val context: ProSeekBarContext
        get() = seekBarContext

    /** The item whose progress the bar shows, or null before one is bound. */
    var currentAweme: Aweme? = null

    /** Called by the bar once its context is ready, so a component can start observing the drag state. */
    open fun observeDragging() {
    }
}
