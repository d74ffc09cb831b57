package com.ss.android.ugc.aweme.poi.photodraweeview.indicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import common.UgcUpdateType

/**
 * What a rating's photo preview lays over its pages: the place of the page shown among the photos
 * ("2/5"), kept up to date as the preview pages ([setIndex]).
 */
class PoiUgcRateDecorateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val indicator: TextView = TextView(context).apply { setTextColor(Color.WHITE) }

    /** How many photos the preview pages through. */
    var total: Int = 0
        private set

    init {
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun bind(total: Int, index: Int) {
        this.total = total
        setIndex(index)
    }

    /**
     * The rating shown was digged or buried ([updateType]) on its card while the preview is open.
     * The overlay shows no digg or bury of its own, so it changes nothing.
     */
    fun onUgcUpdate(updateType: UgcUpdateType?) {
    }

    /** Shows page [index] (from 0) of [total]; with one photo or none nothing shows. */
    fun setIndex(index: Int) {
        indicator.text = "${index + 1}/$total"
        indicator.visibility = if (total > 1) VISIBLE else GONE
    }

    /** The rating was digged or buried ([type]); the indicator shows no digg state. */
    fun onDiggChanged(type: X.DiggActionType?) {
    }
}
