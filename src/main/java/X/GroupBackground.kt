package X

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * The background a Dito group node draws behind its components: a colour or a top-to-bottom
 * gradient, with a border of [borderColor]; [imageUrl] is the image it shows over them once
 * loaded.
 */
class GroupBackground(
    val color: Int?,
    val gradient: IntArray?,
    val borderColor: Int?,
    val imageUrl: String?
) {
    /** A new drawable of this background. */
    fun createDrawable(): Drawable {
        val drawable = if (gradient != null && gradient.size >= 2) {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
        } else {
            GradientDrawable().apply { color?.let { setColor(it) } }
        }
        borderColor?.let { drawable.setStroke(1, it) }
        return drawable
    }
}
