package X

import android.content.Context
import android.content.res.Configuration

/** Whether a context shows in dark mode (its configuration's night mode is on). */
object DarkModeUtils {

    @JvmStatic fun isDarkMode(context: Context?): Boolean {
        val uiMode = context?.resources?.configuration?.uiMode ?: return false
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
