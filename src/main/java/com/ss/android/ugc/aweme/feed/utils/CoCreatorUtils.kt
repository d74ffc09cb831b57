package com.ss.android.ugc.aweme.feed.utils

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The co-creator params of an item's events. */
object CoCreatorUtils {
    /** The item carries no co-creator info here, so there are none. */
    @JvmStatic
    fun getCoCreatorParams(aweme: Aweme?): Map<String, String> = emptyMap()
}
