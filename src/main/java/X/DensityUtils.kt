/*
 * Converts between dp and pixels at the system density; the Int results add 0.5 before truncating
 * so they round, while dpToPx keeps the unrounded Float.
 */
package X

import android.content.res.Resources

/** dp to pixel conversion at the system display's density. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2pxInt(dp: Float): Int = dp2px(dp)

    /**
     * At density 3, 10 px gives 3.33 + 0.5 = 3.83, so 3 dp.
     */
    @JvmStatic
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
