package com.bytedance.ies.ugc.aweme.horizon.utils

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils

/**
 * Which items the horizontal view takes: photo posts that are not wrapped in a story, not a
 * close-friends moment and not a fake or special card.
 */
object HorizonUtils {
    /** The item is kept out of the horizontal view whatever its kind. */
    @JvmStatic
    fun isHorizonExcluded(aweme: Aweme?): Boolean =
        aweme == null || AwemeUtils.isExcludedAweme(aweme) || AwemeUtils.isCloseFriendsMomentAweme(aweme)

    @JvmStatic
    fun canEnterHorizon(aweme: Aweme?): Boolean =
        AwemeUtils.isPhoto(aweme) && !isHorizonExcluded(aweme) && !AwemeUtils.isStoryWrappedAweme(aweme)

    /** Whether the image at [index] of the item shows in the horizontal view. */
    @JvmStatic
    fun isHorizonImage(index: Int, aweme: Aweme?): Boolean =
        canEnterHorizon(aweme) && index >= 0 && index < (aweme?.images?.size ?: 0)
}
