package com.ss.android.ugc.aweme.newdetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The repeated-texture background behind a POI detail card (the layouts' R.id.jmu); the cards only look it up. */
class PoiRepeatTextureBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
