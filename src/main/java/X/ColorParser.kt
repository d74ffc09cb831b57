package X

import android.graphics.Color

/**
 * Parses a colour string of a cube card's schema: "#RRGGBB", or with alpha "#RRGGBBAA" (CSS order)
 * or, in ARGB mode, "#AARRGGBB" (Android order). Anything else gives null.
 */
class ColorParser(private val fallback: Int?) {
    private var argbMode = false

    fun setArgbMode(argb: Boolean) {
        argbMode = argb
    }

    fun parse(value: String?): Int? {
        val color = value?.trim() ?: return fallback
        if (!color.startsWith("#")) return fallback
        val hex = if (color.length == 9 && !argbMode) {
            "#" + color.substring(7, 9) + color.substring(1, 7)
        } else {
            color
        }
        return try {
            Color.parseColor(hex)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }

    companion object {
        /** A colour in text ("#RRGGBB" or "#AARRGGBB"); transparent when it is not one. */
        @JvmStatic
        fun parseColor(value: String?): Int =
            value?.let { runCatching { android.graphics.Color.parseColor(it.trim()) }.getOrNull() } ?: android.graphics.Color.TRANSPARENT

        /** [parseColor] under the name the rate list's folded component calls it by. */
        fun parse(value: String?): Int = parseColor(value)
    }
}
