package X

import android.content.Context
import android.graphics.Color

/** Parses a colour string ("#RRGGBB", "#AARRGGBB" or a colour name), falling back to a colour resource. */
object ColorUtils3 {
    @JvmStatic
    fun parseColor(context: Context, color: String?, defaultColorRes: Int, fallback: Int?): Int {
        if (!color.isNullOrBlank()) {
            try {
                return Color.parseColor(color.trim())
            } catch (e: IllegalArgumentException) {
                // falls through to the default
            }
        }
        return fallback ?: ViewUtils2.getColor(defaultColorRes, context)
    }
}
