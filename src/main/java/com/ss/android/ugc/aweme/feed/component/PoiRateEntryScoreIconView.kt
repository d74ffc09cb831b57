package com.ss.android.ugc.aweme.feed.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The score icons of a POI rate card (the comment layouts' R.id.hkx); the POI comment card only looks it up. */
class PoiRateEntryScoreIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
