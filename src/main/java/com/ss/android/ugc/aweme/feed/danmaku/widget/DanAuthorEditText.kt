package com.ss.android.ugc.aweme.feed.danmaku.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The danmaku input's edit text: it can show the author tag (its filter keeps the tag), decorated
 * emoji when supported, a pendant, and calls back on each text change.
 */
class DanAuthorEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    class AuthorTagFilter : InputFilter {
        var authorTag: String? = null

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? = null
    }

    val authorTagFilter = AuthorTagFilter()
    var showAuthorTag: Boolean = false
    var showPendant: Boolean = false
    var originalHint: CharSequence? = null
    var decorationEmojiEnabled: Boolean = false
        private set
    var textChangeCallback: (() -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textChangeCallback?.invoke()
            }
        })
    }

    fun setSupportDecorationEmoji(support: Boolean) {
        decorationEmojiEnabled = support
    }
}
