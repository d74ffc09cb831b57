package X

/**
 * Whether the landscape search dialog plays its animation (MultiDeviceViewModel's callback). Its
 * setting has no source in this build, so it is off until set.
 */
object LandscapeGate {
    @JvmStatic
    var supported: Boolean = false

    @JvmStatic
    fun isSupported(): Boolean = supported
}
