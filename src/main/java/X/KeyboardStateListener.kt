package X

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils

/** Hears the keyboard of the danmaku input; the first commit shows nothing done on a change. */
class KeyboardStateListener(val fragment: DanmakuInputFragmentNew) : KeyboardUtils.KeyboardListener {
    override fun onKeyboardChanged(shown: Boolean) {}
}
