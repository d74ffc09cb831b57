package X

import java.util.concurrent.ConcurrentHashMap

/** Keeps a nearby feed's load report per event type: whether its load finished and how many items came. */
class NearbyEventReporter private constructor() {
    @Volatile
    var loadFinished: Boolean = false

    @Volatile
    private var itemCount: Int = 0

    fun setCount(count: Int) {
        itemCount = count
    }

    fun getCount(): Int = itemCount

    companion object {
        private val reporters = ConcurrentHashMap<String, NearbyEventReporter>()

        @JvmStatic
        fun of(eventType: String?): NearbyEventReporter = reporters.getOrPut(eventType.orEmpty()) { NearbyEventReporter() }

        @JvmStatic
        fun markLoadFinished(eventType: String?) {
            of(eventType).loadFinished = true
        }
    }
}
