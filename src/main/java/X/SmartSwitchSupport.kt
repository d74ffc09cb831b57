package X

/**
 * The danmaku smart switch (the mask that keeps danmaku off people in the video). Whether the app
 * supports it is a served setting; none is served here, so it is unsupported and off.
 */
object SmartSwitchSupport {
    @JvmStatic
    fun isSupported(): Boolean = false

    /** On only where supported. */
    @JvmStatic
    fun enabled(): Boolean = isSupported()

    @JvmStatic
    fun isEnabled(): Boolean = enabled()
}
