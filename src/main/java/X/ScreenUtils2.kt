package X

import android.app.Activity
import android.content.res.Resources

/** The screen's size in px, and the height of an activity's navigation bar. */
object ScreenUtils2 {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The navigation bar's height (0 without an activity or a bar). */
    @JvmStatic
    fun getVirtualBarHeight(activity: Activity?): Int {
        activity ?: return 0
        val res = activity.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
