package shared

import android.content.res.Resources

/** Whether the screen is large (a tablet: 600dp or wider at its smallest). */
object ScreenHelper {
    @JvmStatic
    fun isLargeScreen(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
