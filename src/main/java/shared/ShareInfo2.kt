package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * What a POI page keeps of a video that its feed played, under [key] (the event's source and the
 * video's id): the video, where it came from, the play session it belongs to, its play state (3
 * stopped, 4 playing) and when it started playing.
 */
class ShareInfo2(val aweme: Aweme, val source: PoiFeedSource, val key: String) {
    var sessionId: String? = null
    var playState: Int = 0
    var playStartTime: Long = 0L

    companion object {
        /** The key of the video [aid] played from [from]. */
        @JvmStatic
        fun buildKey(from: String?, aid: String?): String = "${from.orEmpty()}_${aid.orEmpty()}"
    }
}
