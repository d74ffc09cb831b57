package X

/** Whether the danmaku service prefetches its image; off unless the settings turn it on. */
object PrefetchFlag {
    @JvmField @Volatile var enabled: Boolean = false

    @JvmStatic fun isEnabled(): Boolean = enabled
}
