package X

/** Whether the life mall's panels close on a configuration change (on by default). */
object ConfigChangeSwitch {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
