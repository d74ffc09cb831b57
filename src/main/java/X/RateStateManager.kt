package X

/**
 * The rate list's state shared across its views while one list is open: the rate states by rate id
 * and the filters chosen, by key. A list that closes resets both.
 */
object RateStateManager {
    @JvmField
    val rateStates: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    @JvmField
    val filterMap: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun reset() {
        rateStates.clear()
    }

    @JvmStatic
    fun resetFilterMap() {
        filterMap.clear()
    }
}
