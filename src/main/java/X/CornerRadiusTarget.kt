package X

import android.graphics.drawable.GradientDrawable

/**
 * The shape a drawable block (com.bytedance.commerce.base.drawable.drawable, whose DrawableBuilder
 * is one) fills in: its
 * gradient orientation and colours, and a corners block that picks
 * which corners are rounded (see kotlin.jvm.internal.ALambdaS2S0101001_9).
 */
interface CornerRadiusTarget {
    fun setOrientation(orientation: GradientDrawable.Orientation)
    fun setColors(colors: IntArray)
    fun setCorners(block: Function1<*, *>)
}
