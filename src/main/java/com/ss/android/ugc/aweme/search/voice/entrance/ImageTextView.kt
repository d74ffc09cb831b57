package com.ss.android.ugc.aweme.search.voice.entrance

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.ss.android.ugc.lifeservices.R

/**
 * The voice entrance's button: a horizontal group of icon and text, which is also the group (id
 * ch7) that panels anchor their own views in.
 */
class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        id = R.id.ch7
        orientation = HORIZONTAL
    }

    companion object {
        /** The button's height before it is measured: 48 dip, in pixels. */
        @JvmStatic
        val defaultHeight: Int
            get() = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f, android.content.res.Resources.getSystem().displayMetrics
            ).toInt()
    }
}
