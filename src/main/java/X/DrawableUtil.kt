package X

import android.graphics.drawable.Drawable

/** Builds a drawable with [factory]; what the factory throws (a bad colour) reaches the caller. */
object DrawableUtil {
    @JvmStatic
    fun createDrawable(factory: () -> Drawable): Drawable = factory()

    /** [createDrawable] under the name the rate list's folded component calls it by. */
    @JvmStatic
    fun build(factory: () -> Drawable): Drawable = factory()
}
