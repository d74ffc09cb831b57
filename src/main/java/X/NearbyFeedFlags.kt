package X

// The nearby feed's served settings; none are served, so each is off or its plain value.

/** Whether the POI detail card preloads its pictures. */
object FeedPictureExpFlag {
    @JvmField
    val enabled: Lazy<Boolean> = lazy { false }
}

/** Whether live ads get an author built from their room's owner. */
object LiveAdFeatureFlag {
    @JvmField
    val enabled: Lazy<Boolean> = lazy { false }
}

/** How the nearby feed's fetch task runs: 1 on the calling thread, else on a worker. */
object FetchModeConfig {
    @JvmField
    val fetchMode: Lazy<Int> = lazy { 0 }
}

/** The first video's preload: done once, only when the served count exceeds the default. */
object PreloadConfig3 {
    @JvmField
    var firstPreload: Boolean = true

    @JvmField
    val defaultPreloadCount: Int = 0

    @JvmField
    val preloadCount: Lazy<Int> = lazy { defaultPreloadCount }
}

/** Whether the nearby cards go in only in full-screen mode and the feed is not; not served, so never skipped. */
object FullScreenChecker {
    @JvmStatic
    fun shouldSkipInsert(): Boolean = false
}
