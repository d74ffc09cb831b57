/*
 * Reads the screen height in pixels from the system display metrics.
 */
package X

import android.content.res.Resources

/** The screen's size. */
object ScreenHelper {
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
