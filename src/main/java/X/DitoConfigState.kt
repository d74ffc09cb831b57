package X

/**
 * How a Dito page loads: after how many items it loads more, how many it preloads and how many
 * views it keeps; the state is on when any of them is set.
 */
class DitoConfigState @JvmOverloads constructor(
    val refreshThreshold: Int = 0,
    val preloadCount: Int = 0,
    val cacheSize: Int = 0
) {
    val isEnabled: Boolean
        get() = refreshThreshold > 0 || preloadCount > 0 || cacheSize > 0
}
