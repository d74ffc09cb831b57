package com.bytedance.ies.ugc.aweme.dito.interact

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A [BounceBehavior] that can stay pulled open: a pull past half of [maxExpandOffset] on an
 * [expandable] page rests open at [maxExpandOffset]; a shorter one springs back.
 */
open class BounceExpandBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BounceBehavior<V>(context, attrs) {

    val isExpanded: Boolean
        get() = expandable && maxExpandOffset > 0 && bounceOffset == maxExpandOffset

    override fun restingOffset(child: View): Int =
        if (expandable && maxExpandOffset > 0 && bounceOffset * 2 >= maxExpandOffset) maxExpandOffset else 0
}
