package X

/**
 * Whether a shown dialog is registered with the dialog monitor's exposure tracking. Off unless the
 * app turns it on.
 */
object MonitorSwitch {

    @Volatile
    @JvmStatic
    @get:JvmName("enabledValue")
    var isEnabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = isEnabled

    @JvmStatic fun isEnable(): Boolean = isEnabled
}
