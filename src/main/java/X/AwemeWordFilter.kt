package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Builds the params the danmaku input is opened with for a video, filled in by the caller's action. */
object AwemeWordFilter {
    @JvmStatic
    fun create(aweme: Aweme, fill: (DanmakuInputParams) -> Unit): DanmakuInputParams {
        val params = DanmakuInputParams(aweme)
        fill(params)
        return params
    }
}
