package X

/** The caller context the danmaku image prefetch is made with (none). */
object PrefetchCallback {
    @JvmField val callerContext: Any? = null
}
