package com.ss.android.ugc.aweme.feed.quick.helper

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Checks shared by the feed's items. */
object FeedCommonHelper {
    /** Whether a long press on the item does nothing on that page; the first commit names no such item: never. */
    @JvmStatic
    fun shouldDisableLongPress(aweme: Aweme?, eventType: String?): Boolean = false
}
