package com.ss.android.ugc.aweme.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.ugc.aweme.model.TextExtraStruct
import com.ss.android.ugc.aweme.shortvideo.view.CommonTextExtraFilter

/**
 * A text view whose text carries extras ([TextExtraStruct]: @-mentions, hashtags, spans of the
 * caller's own) laid over its current text as spans ([applyTextExtras]), which take taps
 * ([setupSpanTouch]).
 */
open class MentionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Lets the text's clickable spans take taps, without the tap highlight. */
    fun setupSpanTouch() {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * Lays each extra of [extras] that [filter] accepts over the current text: its own span where it
     * carries one ([TextExtraStruct.customSpan]), over [start, end).
     */
    fun applyTextExtras(extras: List<TextExtraStruct>?, filter: CommonTextExtraFilter) {
        val current = text ?: return
        if (extras.isNullOrEmpty()) return
        val spannable = SpannableString(current)
        for (extra in extras) {
            if (!filter.accept(extra, spannable.length)) continue
            val span = extra.customSpan ?: continue
            spannable.setSpan(span, extra.start, extra.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
    }
}
