package X

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/** Colour helpers of the search filter panels. */
object ColorUtils2 {
    /** The colour [color] at the opacity of the theme colour [colorRes]. */
    @JvmStatic
    fun getColorWithAlpha(context: Context, colorRes: Int, color: Int): Int {
        val alpha = android.graphics.Color.alpha(ContextCompat.getColor(context, colorRes))
        return ColorUtils.setAlphaComponent(color, alpha)
    }
}
