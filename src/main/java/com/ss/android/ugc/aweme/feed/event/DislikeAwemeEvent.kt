package com.ss.android.ugc.aweme.feed.event

/**
 * An item's dislike state changed (sent on the app's event bus): [isDisliked], the page kind
 * [pageType] (1 on the main activity, 2 elsewhere), the [source] that changed it, and the hash code
 * of the activity it happened on, which tells hosts apart.
 */
class DislikeAwemeEvent(
    @JvmField val isDisliked: Boolean,
    @JvmField val pageType: Int,
    @JvmField val source: Int,
    @JvmField val activityHash: Int
)
