package common

import android.content.res.Resources

/** Converts dp to px on the screen's density. */
object UnitUtils {
    @JvmStatic
    fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
