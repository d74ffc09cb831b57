package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import shared.DanmakuInputHolder

/**
 * What the danmaku input is opened with: the video, where it was opened from, the screen
 * orientation (2 is landscape), whether the keyboard stays up after a send, and extra values; as a
 * DanmakuInputHolder it is what the input's view model keeps. A transparent background and a
 * maximum input length may be asked for.
 */
class DanmakuInputParams(
    override var aweme: Aweme? = null,
    override var enterFrom: String? = null,
    var orientation: Int = 1,
    var keepKeyboard: Boolean = true,
    var extra: DanmakuInputExtra? = null,
) : DanmakuInputHolder() {
    var transparentBg: Boolean = false
    var maxInputLength: Int? = null
    /** The portrait input: whether its input switch shows, which switch listener it uses, the pendant it is for, and who hears it shown. */
    var enableInputSwitch: Boolean = true
    var useTrueListener: Boolean = false
    var pendantId: String? = null
    var visibilityListener: DanmakuInputVisibilityListener? = null
}
