package shared

import android.content.pm.PackageInfo

object PackageInfoUtils {
    /** When the app was first installed on this device (ms since the epoch). */
    @JvmStatic
    fun getFirstInstallTime(info: PackageInfo): Long = info.firstInstallTime
}
