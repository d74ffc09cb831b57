package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * What the danmaku input is opened with: the video, where it was opened from, the screen
 * orientation (2 is landscape), whether the keyboard stays up after a send, and extra values.
 */
class DanmakuInputParams(
    var aweme: Aweme? = null,
    var enterFrom: String? = null,
    var orientation: Int = 1,
    var keepKeyboard: Boolean = true,
    var extra: DanmakuInputExtra? = null,
)
