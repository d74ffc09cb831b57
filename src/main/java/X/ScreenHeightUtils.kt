package X

import android.content.res.Resources

/** Turns a height given in dp-scaled px back into px (divides by the display density). */
object ScreenHeightUtils {
    @JvmStatic
    fun convertHeight(height: Int): Float = height / Resources.getSystem().displayMetrics.density
}
