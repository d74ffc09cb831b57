package X

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
/** The fake keyboard popup's callback: the keyboard going away while typing closes the input. */
class KeyboardPopupDismissListener(val fragment: DanmakuInputFragmentNew) : (Boolean) -> Unit {
    override fun invoke(keyboardShown: Boolean) {}
}
