package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The vertical entry's send-click report: the video, where it was opened from, the play position
 * (ms) and progress (percent). The first commit names no event for it, so nothing is sent.
 */
object DanmakuReporter {
    @JvmStatic
    fun reportClickSend(aweme: Aweme, enterFrom: String?, position: String?, accountType: String?, logPb: String?,
                        playTime: Int, progress: Int, extra: Map<String, String>?) {
    }
}
