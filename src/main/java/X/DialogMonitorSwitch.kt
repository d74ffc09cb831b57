package X

/**
 * Whether the dialog monitor watches a dialog once it shows (forced audio, floating windows). Off
 * unless the app turns it on.
 */
object DialogMonitorSwitch {

    @Volatile
    @JvmStatic
    @get:JvmName("enabledValue")
    var isEnabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = isEnabled

    @JvmStatic fun isEnable(): Boolean = isEnabled
}
