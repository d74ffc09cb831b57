package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

/**
 * The tag rows' widths ([PoiUgcBaseTagView.maxWidth], [PoiUgcBaseTagView.widthRemaining]) under the
 * accessor names the comment tab's rate card calls (Kotlin gives a Kotlin property no such calls).
 */
internal fun PoiUgcBaseTagView.getMaxWidth(): Int = maxWidth

internal fun PoiUgcBaseTagView.setWidthRemaining(width: Int) {
    widthRemaining = width
}
