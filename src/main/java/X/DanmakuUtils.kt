package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Whether danmaku can't be had at all on this video (the feature is off), rather than only this video lacking them. */
object DanmakuUtils {
    @JvmStatic
    fun isDanmakuUnavailable(aweme: Aweme?): Boolean =
        !com.ss.android.ugc.aweme.feed.danmaku.DanmakuService.getService().isFeatureOn()
}
