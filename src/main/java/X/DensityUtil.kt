package X

import android.content.res.Resources

/** dp to px in the display's density, rounded to whole pixels (the toolbar's item sizes). */
object DensityUtil {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
