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
}
