package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Tests on a video that the danmaku setting rows ask. The item model carries no danmaku state of
 * its own here, so no video (and no missing one) has its danmaku hidden: the danmaku-list row
 * shows and the danmaku-management row, its opposite, does not.
 */
object AwemeFilter {
    @JvmStatic
    fun isDanmakuHidden(aweme: Aweme?): Boolean = false
}
