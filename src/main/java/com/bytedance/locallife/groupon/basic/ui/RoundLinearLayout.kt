package com.bytedance.locallife.groupon.basic.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical LinearLayout that the life pages draw with round corners. */
open class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
