/*
 * Stand-in for the commerce base kit's rich-text builder (outside code, not served by a registry):
 * text appended in pieces, each piece with its own font size (px), set on its text view by create().
 */
package com.bytedance.commerce.base.richtext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

class SpanUtils private constructor(private val view: TextView?) {
    private val text = SpannableStringBuilder()
    private var pieceStart = 0

    /** Appends a piece; the next setters style it. */
    fun append(piece: CharSequence?): SpanUtils {
        pieceStart = text.length
        text.append(piece ?: "")
        return this
    }

    /** The last piece's font size, in px. */
    fun setFontSize(sizePx: Int): SpanUtils {
        if (text.length > pieceStart) {
            text.setSpan(AbsoluteSizeSpan(sizePx), pieceStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /** The text built so far, also set on the view. */
    fun create(): SpannableStringBuilder {
        view?.text = text
        return text
    }

    companion object {
        @JvmStatic
        fun with(view: TextView?): SpanUtils = SpanUtils(view)
    }
}
