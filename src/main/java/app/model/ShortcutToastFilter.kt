/*
 * Decides whether a shortcut toast is skipped, first by ROM type from RomUtils and then by
 * substrings of ShortcutPermissionUtil.manufacturer. suppressed and disposable are shared mutable
 * fields.
 */
package app.model

import com.ss.android.agilelogger.ALog
import io.reactivex.disposables.Disposable

object ShortcutToastFilter {
    @Volatile
    @JvmField
    var suppressed: Boolean = false

    @JvmField
    var disposable: Disposable? = null

    @JvmStatic
    fun shouldSkipToast(): Boolean {
        val rom = RomUtils.getRomInfo()
        val deviceName = ShortcutPermissionUtil.manufacturer
        // The first matching check returns true. contains is case-sensitive, so only lowercase
        // manufacturer text matches.
        if (rom.romType == "funtouch" || rom.romType == "origin_os") {
            ALog.i("ShortcutDeviceAdapterUt", "is vivo, not show toast")
            return true
        }
        if (deviceName!!.contains("vivo")) {
            ALog.i("ShortcutDeviceAdapterUt", "is vivo deviceName, not show toast")
            return true
        }
        if (deviceName.contains("honor")) {
            ALog.i("ShortcutDeviceAdapterUt", "is honor, not show toast")
            return true
        }
        if (deviceName.contains("huawei")) {
            ALog.i("ShortcutDeviceAdapterUt", "is huawei, not show toast")
            return true
        }
        return false
    }
}
