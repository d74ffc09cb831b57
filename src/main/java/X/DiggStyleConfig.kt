package X

/**
 * The rate list's digg style ("life_rate_digg_style" of the feed node's experiments), taken once
 * from the first list that carries it.
 */
object DiggStyleConfig {
    @JvmField
    @Volatile
    var value: Int = 0

    @JvmField
    @Volatile
    var initialized: Boolean = false

    /** Whether a digg style other than the default (0) is on. */
    @JvmStatic
    fun isEnabled(): Boolean = value != 0

    // The styles the rating card asks for; no first-commit file gives their numbers, so each is off.

    @JvmStatic
    fun isCompact(): Boolean = false

    @JvmStatic
    fun isCompactStyle(): Boolean = false

    @JvmStatic
    fun isV2Style(): Boolean = false

    @JvmStatic
    fun usePrimaryIcon(): Boolean = false

    /** The label variant of the digg and bury buttons (2 swaps both labels); the default is 0. */
    @JvmField
    var textVariant: Int = 0
}
