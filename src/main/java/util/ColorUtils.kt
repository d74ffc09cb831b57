package util

import android.content.Context
import androidx.core.content.ContextCompat

/** Colours of the search filter views. */
object ColorUtils {
    /** The resource colour laid over the page's tint colour (where it is see-through, the tint shows). */
    @JvmStatic
    fun getTintedColor(context: Context, colorRes: Int, tint: Int): Int =
        androidx.core.graphics.ColorUtils.compositeColors(ContextCompat.getColor(context, colorRes), tint)
}
