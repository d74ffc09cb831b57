package X

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The engagement-undertaking framework (what a launch from outside the app takes over): whether it
 * has been initialized and its data manager. The framework's set-up is not part of the app here, so
 * it stays uninitialized, with no data manager.
 */
class UndertakingManager private constructor() {
    val initialized = AtomicBoolean(false)

    @Volatile
    var dataManager: DataManager? = null

    /**
     * The undertaking data: whether some is not consumed yet, the fetches in flight, and the
     * callbacks waiting for a fetch to end (guarded by [lock]).
     */
    class DataManager {
        val lock = Any()
        val inFlightCount = AtomicInteger(0)
        val waiters: MutableList<(UndertakingResult<Unit>) -> Unit> = ArrayList()
        private val unconsumed = ArrayList<Any>()

        fun hasUnconsumedData(): Boolean = synchronized(lock) { unconsumed.isNotEmpty() }
    }

    companion object {
        private val instance = UndertakingManager()

        @JvmStatic
        fun getInstance(): UndertakingManager = instance
    }
}
