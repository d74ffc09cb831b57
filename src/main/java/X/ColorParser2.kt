package X

import android.graphics.Color

/** Parses a colour of a POI skin ("#RRGGBB" or "#AARRGGBB"); one that does not parse is transparent. */
object ColorParser2 {
    @JvmStatic
    fun parseColor(value: String?): Int = try {
        Color.parseColor(value?.trim())
    } catch (e: RuntimeException) {
        Color.TRANSPARENT
    }
}
