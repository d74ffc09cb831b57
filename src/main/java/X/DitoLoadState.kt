package X

/**
 * How a Dito page's first load went: when its first meaningful paint came ([fmpTime], ms since
 * the epoch), how long it took from the page's creation ([duration], ms) and whether it came from
 * the cache.
 */
data class DitoLoadState @JvmOverloads constructor(
    val fmpTime: Long,
    val duration: Long = 0L,
    val fromCache: Boolean = false
)
