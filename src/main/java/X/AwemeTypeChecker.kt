package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Awemes that play ahead of plain videos: live rooms.
 */
object AwemeTypeChecker {
    @JvmStatic
    fun check(aweme: Aweme?): Boolean = aweme != null && aweme.isLive
}
