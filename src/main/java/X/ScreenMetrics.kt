package X

import android.content.res.Resources

/** The device screen's size, from the system's display metrics. */
object ScreenMetrics {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
