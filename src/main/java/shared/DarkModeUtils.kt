package shared

import android.content.Context
import android.content.res.Configuration

/** Whether a context shows in the night (dark) theme. */
object DarkModeUtils {
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
