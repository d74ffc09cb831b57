package com.ss.android.ugc.aweme.shortvideo.view

import com.ss.android.ugc.aweme.model.TextExtraStruct

/**
 * Which of a text's extras (mentions, hashtags, custom spans) a view applies: an extra needs a range
 * inside the text; one that carries its own span ([TextExtraStruct.customSpan]) is applied only when
 * [keepCustomSpans].
 */
class CommonTextExtraFilter(private val keepCustomSpans: Boolean) {
    fun accept(extra: TextExtraStruct?, textLength: Int): Boolean {
        extra ?: return false
        if (extra.start < 0 || extra.end > textLength || extra.start >= extra.end) return false
        if (extra.customSpan != null) return keepCustomSpans
        return true
    }
}
