package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions

/** Which ads an item is, for the live ring around its author's avatar. */
object AdEligibilityHelper {
    /** An ad item. */
    @JvmStatic
    fun isAdAweme(aweme: Aweme?): Boolean = aweme != null && aweme.isAd()

    /** An ad item that leads to a live room. */
    @JvmStatic
    fun isLiveRoomAd(aweme: Aweme?): Boolean = isAdAweme(aweme) && AwemeRawAdExtensions.getRawAd(aweme)?.isLiveAd() == true

    /** An ad item that previews a live room; no such ad is marked in the item model here. */
    @JvmStatic
    fun isLivePreviewAd(aweme: Aweme?): Boolean = false

    /** An ad that asks for the live ring whatever its author's state; none is marked here. */
    @JvmStatic
    fun forcesLiveRing(aweme: Aweme?): Boolean = false
}
