/*
 * The send action calls the fragment's sendDanmaku and reports the action handled; any other
 * action returns false and keeps its default handling.
 */
package X

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The keyboard's send action sends the danmaku. */
class EditTextFocusListener(val fragment: DanmakuInputFragmentNew) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.sendDanmaku()
            return true
        }
        return false
    }
}
