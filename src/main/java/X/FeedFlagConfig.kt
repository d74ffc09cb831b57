package X

/** The nearby feed's flag; not served, so off. */
object FeedFlagConfig {
    @JvmField
    var enabled: Boolean = false
}
