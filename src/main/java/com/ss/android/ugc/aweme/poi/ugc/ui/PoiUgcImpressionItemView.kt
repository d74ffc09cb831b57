package com.ss.android.ugc.aweme.poi.ugc.ui

import X.PoiUgcImpression
import X.SkinStyle

import android.content.Context
import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatTextView

import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * One impression tag of a POI's comment header: its text and how many ratings carry it; a
 * highlighted one is bold, and the picked one is selected.
 */
class PoiUgcImpressionItemView(context: Context, @JvmField var poiBundle: PoiBundle?) : AppCompatTextView(context) {

    var impressionData: PoiUgcImpression? = null
        private set

    /** The bound impression ([impressionData]). */
    val impression: PoiUgcImpression?
        get() = impressionData

    var highlighted: Boolean = false
        private set

    var skinStyle: SkinStyle? = null
        private set

    fun bind(impression: PoiUgcImpression, highlight: Boolean, skin: SkinStyle?) {
        impressionData = impression
        highlighted = highlight
        skinStyle = skin
        text = if (impression.count > 0) "${impression.text.orEmpty()} ${impression.count}" else impression.text.orEmpty()
        val style = if (highlight) Typeface.BOLD else Typeface.NORMAL
        setTypeface(Typeface.create(skin?.typeface ?: typeface, style), style)
    }

    fun isItemSelected(): Boolean = isSelected
}
