package common

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions

/** Whether an ad's seek bar shows the time left instead of the progress. */
object AdCountdownHelper {
    /** Hard ads are watched through, so their bar counts down. */
    @JvmStatic
    fun shouldShowCountdown(aweme: Aweme?): Boolean = aweme != null && AwemeRawAdExtensions.getRawAd(aweme)?.isHardAd == true
}
