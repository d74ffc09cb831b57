package common

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Builds plain shape drawables. */
object DrawableBuilder {
    /** A rectangle of the colour with the corner radius (px). */
    @JvmStatic
    fun createDrawable(cornerRadius: Int, color: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius.toFloat()
    }
}
