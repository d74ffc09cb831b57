package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

/** A two-column COI card's distance line: hidden when the card has no distance. */
class PoiCoiGridLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setLocationDistance(distance: String?) {
        text = distance
        visibility = if (distance.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
