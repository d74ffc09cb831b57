package X

/**
 * The start of a page's FMP chain: its id, its timing and the params every report of the chain
 * carries.
 */
class ChainStartEvent(
    val chainId: String,
    val timing: Timing,
    val commonParams: Map<String, String> = emptyMap()
) {
    /** When the chain started and how long the steps before it took (ms). */
    class Timing(
        val pageCode: String,
        val startTime: Long,
        val activityCreateDuration: Long = 0L,
        val lynxViewPreloadDuration: Long = 0L
    )
}
