package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Told when the input shows danmaku for an item (with its pendant id). */
fun interface DanmakuInputVisibilityListener {
    fun onShown(aweme: Aweme?, pendantId: String?)
}
