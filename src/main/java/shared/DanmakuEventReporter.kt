package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The vertical entry's send-click report: the video, where it was opened from, the play position
 * (ms) and progress (percent), the guide's state and style. The first commit names no event for
 * it, so nothing is sent.
 */
object DanmakuEventReporter {
    @JvmStatic
    fun report(
        aweme: Aweme,
        eventType: String?,
        position: String?,
        pageTag: String?,
        awemeLogPb: String?,
        play_time: Int,
        player: Int,
        guide_show_time: Long?,
        guide_style: GuideState?,
        order: Int,
        extra: MutableMap<String, String>?
    ) {
    }
}
