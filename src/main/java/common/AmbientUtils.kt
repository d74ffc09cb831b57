package common

import android.content.Context

/** Whether a page's ambient colouring (properties that follow the background) is on: off. */
object AmbientUtils {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = false
}
