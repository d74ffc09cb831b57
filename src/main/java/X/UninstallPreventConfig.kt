package X

import com.bytedance.ies.abmock.SettingsManager

/**
 * How the app answers when it takes much storage: mode 1 shows the top dialog that offers to clear
 * the cache (TopUninstallPreventDialog), any other mode shows nothing. Read from the settings.
 */
object UninstallPreventConfig {
    @JvmField
    var mode: Int = SettingsManager.getInstance().getIntValue("uninstall_prevent_mode", 0)
}
