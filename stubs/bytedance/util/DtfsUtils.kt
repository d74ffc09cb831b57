/*
 * Stand-in for the maker's file-system SDK's DtfsUtils (bytedance.util): whether the device runs
 * Android Q (API 29) or later, where media lives in scoped storage.
 */
package bytedance.util

import android.os.Build

object DtfsUtils {
    @JvmStatic
    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
