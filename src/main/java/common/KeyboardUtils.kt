package common

import android.os.Bundle

/** The search keyboard's settings: its experiment groups and whether its statistics are on. */
object KeyboardUtils {
    /** The keyboard experiment's config: no group is on here. */
    class KeyboardConfig {
        fun isInNoAwemeKeyboardTestGroup(): Boolean = false
    }

    @JvmStatic
    fun keyboardConfig(): KeyboardConfig = KeyboardConfig()

    /**
     * Whether the keyboard statistics of a search opened from a video are on for a page with these
     * arguments: their experiment is off here.
     */
    @JvmStatic
    fun enableAwemeEnterSearchKeyboardStatistics(params: Bundle?): Boolean = false
}
