package X

import android.content.res.Resources
import kotlin.math.roundToInt

/** Pixel and dp conversions at the system display's density. */
object DisplayUtils {
    @JvmStatic
    fun toDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()
}
