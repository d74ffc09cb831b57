package X

/** Whether danmaku may be allowed for a key; off unless the settings turn it on. */
object DanmakuAllowFlag {
    @JvmField @Volatile var enabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = enabled
}
