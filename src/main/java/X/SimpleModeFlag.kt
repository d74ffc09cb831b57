package X

/** Whether danmaku simple mode allows every key; off unless the settings turn it on. */
object SimpleModeFlag {
    @JvmField @Volatile var enabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = enabled
}
