package common

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions

/** Which ads the ad features and logs apply to. */
object AdEligibilityHelper {
    /** An ad can be logged against only when its raw ad names the creative. */
    @JvmStatic
    fun isEligible(aweme: Aweme?): Boolean = aweme != null && AwemeRawAdExtensions.getRawAd(aweme)?.creativeId != null
}
