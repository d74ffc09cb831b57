package X

import android.content.res.Resources

/** The seek bar's sizes: the default bar width is 2dp, in pixels of the running screen. */
object SeekBarDimens {
    @JvmStatic
    val defaultWidth: Float
        get() = 2f * Resources.getSystem().displayMetrics.density
}
