/*
 * Holds an experiment default of OCR tag strings, exposed as Lazy objects that callers read
 * through value.
 */
package com.ss.android.ugc.aweme.adaptation

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("feed_adaptation_vn_ocr_tag_filter")
object FeedAdaptationVnOcrTagFilter {
    @Group(isDefault = true)
    val DEFAULT = FeedAdaptationVnOcrTagFilterConfig()

    /**
     * This is a Lazy property rather than a delegate, and a null config set falls back to an empty
     * set.
     */
    val ocrFilterSetLazy = lazy { DEFAULT.filterSet ?: HashSet<String>() }
    /**
     * Reading it forces the first set and then copies it into a new set.
     */
    val secondFilterSetLazy = lazy { HashSet<String>(ocrFilterSetLazy.value) }

    data class FeedAdaptationVnOcrTagFilterConfig(
        val filterSet: HashSet<String>? = hashSetOf()
    )
}
