package X

/** The nearby feed's flag; not served, so off. */
object FeedFlagConfig {
    @JvmField
    var enabled: Boolean = false

    /** Whether the nearby feed fetches through Rx rather than a task; not served, so a task. */
    @JvmField
    var useRxFetch: Boolean = false
}
