package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * A request to type a blocking word for a video: the blocking-words panels make one when a word is
 * added or edited, and the danmaku service opens the input for it ([IDanmakuService.filterWords]).
 * [onWord] takes the word typed.
 */
class AwemeWordFilter(val aweme: Aweme?, val onWord: (String) -> Unit) : DanmakuWordResult {
    /** What fills the params the danmaku input is opened with for a video (the feed presenters' actions). */
    interface ParamsFill {
        fun fill(params: DanmakuInputParams)
    }

    companion object {
        @JvmStatic
        fun create(aweme: Aweme?, onWord: (String) -> Unit): AwemeWordFilter = AwemeWordFilter(aweme, onWord)

        /** Builds the params the danmaku input is opened with for a video, filled in by the caller's action. */
        @JvmStatic
        fun create(aweme: Aweme, fill: ParamsFill): DanmakuInputParams {
            val params = DanmakuInputParams(aweme)
            fill.fill(params)
            return params
        }
    }
}
