package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The description line of the danmaku-list and danmaku-management rows for a video. The item model
 * carries no danmaku count or state here, so the line is empty for every video.
 */
object DanmakuTextFormatter {
    @JvmStatic
    fun format(aweme: Aweme?): CharSequence = ""
}
