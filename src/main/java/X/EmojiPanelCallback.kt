package X

import com.ss.android.ugc.aweme.feed.danmaku.widget.DanAuthorEditText
import shared.DanmakuInputHolder

/** The emoji panel's callback into the input: a picked emoji goes into the edit text, send sends. */
class EmojiPanelCallback(val editText: DanAuthorEditText, val holder: DanmakuInputHolder, val send: () -> Boolean) {
    fun onEmojiPicked(text: CharSequence) {
        editText.editableText?.insert(editText.selectionStart.coerceAtLeast(0), text)
    }

    fun onSend(): Boolean = send()
}
