package X

/** The danmaku image that the service prefetches into the bitmap cache: none configured (empty). */
object PrefetchUrlHolder {
    @JvmField val url: Lazy<Any?> = lazy { "" }
}
