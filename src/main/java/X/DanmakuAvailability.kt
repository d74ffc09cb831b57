package X

/** Whether the danmaku extra helper is available. No setting in the first commit turns it on, so it is off. */
object DanmakuAvailability {
    @JvmField @Volatile var on: Boolean = false

    @JvmStatic fun isAvailable(): Boolean = on
}
