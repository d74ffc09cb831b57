package X

/** Whether the danmaku service preloads at launch; off unless the settings turn it on. */
object LaunchFlag {
    @JvmField @Volatile var enabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = enabled
}
