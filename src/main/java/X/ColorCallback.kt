package X

import android.graphics.drawable.GradientDrawable

/**
 * The gradient/colour receiver of a drawable block: its orientation, colours, one colour, solid
 * colour, corner radius and corners block (callers: ALambdaS2S0101001_9 case 0, DispatchLambda,
 * AFLambdaS171S0000000_9).
 */
interface ColorCallback {
    fun setOrientation(orientation: GradientDrawable.Orientation)
    fun setColors(colors: IntArray)
    fun setColor(color: Int)
    fun setSolidColor(color: Int)
    fun setCornerRadius(radius: Float)
    fun setCorners(block: Function1<*, *>)
}
