package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * A request to type a blocking word for a video: the blocking-words panels make one when a word is
 * added or edited, and the danmaku service opens the input for it ([IDanmakuService.filterWords]).
 * [onWord] takes the word typed.
 */
class AwemeWordFilter(val aweme: Aweme?, val onWord: (String) -> Unit) : DanmakuWordResult {
    companion object {
        @JvmStatic
        fun create(aweme: Aweme?, onWord: (String) -> Unit): AwemeWordFilter = AwemeWordFilter(aweme, onWord)
    }
}
