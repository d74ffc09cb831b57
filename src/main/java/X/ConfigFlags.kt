package X

/**
 * Display settings that activities apply when they attach their context: [minScale] above 0 makes
 * an activity rebuild its resources under an adjusted configuration; 0 (the default) leaves the
 * context as the system gives it.
 */
object ConfigFlags {
    @JvmField
    @Volatile
    var minScale: Float = 0f
}
