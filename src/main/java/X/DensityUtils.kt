package X

import android.content.res.Resources

/** dp to pixel conversion at the system display's density. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
