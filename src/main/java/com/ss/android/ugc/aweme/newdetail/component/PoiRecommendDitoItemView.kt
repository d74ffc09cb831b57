package com.ss.android.ugc.aweme.newdetail.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One recommended POI of the POI recommend card, with its collect state; the card syncs that state
 * on a collect of its POI. How the item shows it is shown nowhere, so [refreshCollectState] does nothing.
 */
class PoiRecommendDitoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var collected: Boolean = false

    fun refreshCollectState() {}
}
