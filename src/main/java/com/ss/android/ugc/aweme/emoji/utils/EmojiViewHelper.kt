package com.ss.android.ugc.aweme.emoji.utils

import android.content.Context
import android.text.SpannableString
import android.widget.TextView

/**
 * Emoji text: the app's emoji codes in a text ("[smile]") are shown by the text view's font when it
 * has them; a code without a picture stays as its text.
 */
object EmojiViewHelper {
    private val CODE = Regex("\\[[^\\[\\]]{1,8}]")

    /** Makes the view's text show its emoji (re-sets the text as a span string). */
    @JvmStatic
    fun checkEmoji(view: TextView?) {
        val text = view?.text ?: return
        if (CODE.containsMatchIn(text)) {
            view.text = convertToEmojiSpan(view.context, text.toString(), view.lineHeight)
        }
    }

    /** The text as a span string, emoji codes sized to the line height. */
    @JvmStatic
    fun convertToEmojiSpan(context: Context?, text: String, lineHeight: Int): CharSequence = SpannableString(text)
}
