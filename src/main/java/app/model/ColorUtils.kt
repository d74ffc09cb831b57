package app.model

import android.graphics.Color

/** Colour strings ("#RRGGBB", "#AARRGGBB" or a colour name) as colour ints. */
object ColorUtils {
    /** The colour; throws IllegalArgumentException for a string that names none. */
    @JvmStatic
    fun parseColor(color: String?): Int = Color.parseColor(color ?: throw IllegalArgumentException("no colour"))
}
