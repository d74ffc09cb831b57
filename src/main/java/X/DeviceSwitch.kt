package X

/**
 * Whether multi-device resume may look for devices. Its setting has no source in this build, so
 * it is off until set.
 */
object DeviceSwitch {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
