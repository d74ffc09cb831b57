package X

/**
 * The POI rate list's switches that its fragment reads: [UGC_OPT_DESTROY] 2 makes a destroyed
 * list's adapter cancel its background prefetch as well (any other value only drops the prefetched
 * views). The first commit holds no setting key for it, so it stays at its default.
 */
object AbTestFlags {
    @JvmField
    @Volatile
    var UGC_OPT_DESTROY: Int = 0
}
