package X

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
/** Loads the pendants the input offers; none are served in the app, so nothing loads. */
object DanmakuPendantLoader {
    @JvmStatic
    suspend fun load(fragment: DanmakuInputFragmentNew) {}
}
