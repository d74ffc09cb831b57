package common

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions

/** Ad checks for feed items. */
object AdFeedHelper {
    /** A feed ad is an item flagged as an ad that carries its raw ad data. */
    @JvmStatic
    fun isFeedAd(aweme: Aweme?): Boolean = aweme != null && aweme.isAd && AwemeRawAdExtensions.getRawAd(aweme) != null
}
