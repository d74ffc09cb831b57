package X

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Makes plain shape drawables. */
object DrawableFactory {
    /**
     * A rounded rectangle of that fill colour and corner radius (px), with a stroke of that width and
     * colour when both are given; the last two arguments (a gradient's end colour and orientation)
     * give a two-colour fill when set.
     */
    @JvmStatic
    fun createRoundRect(
        strokeWidth: Int,
        color: Int,
        strokeColor: Int?,
        radius: Float,
        endColor: Int?,
        orientation: GradientDrawable.Orientation?,
    ): Drawable {
        val drawable = if (endColor != null) {
            GradientDrawable(orientation ?: GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color, endColor))
        } else {
            GradientDrawable().apply { setColor(color) }
        }
        drawable.cornerRadius = radius
        if (strokeWidth > 0 && strokeColor != null) drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }
}
