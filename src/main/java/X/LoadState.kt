package X

/**
 * Where a load stands. The named stages [IDLE], [INIT], [LOADING], [SUCCESS] and [FAILED] are
 * compared by identity; a list's own state keeps which of its loads (refresh, load more, load
 * latest) is running, and a resource's state whether it is ready, its snapshot and its error.
 */
class LoadState @JvmOverloads constructor(var snapshot: Any? = null) {

    var name: String? = null
        private set

    @JvmField var refreshing: Boolean = false

    @JvmField var loadingMore: Boolean = false

    @JvmField var loadingLatest: Boolean = false

    /** Whether the result of this load has been taken by its observer. */
    @JvmField var consumed: Boolean = false

    var isReady: Boolean = false

    var error: Throwable? = null

    val hasSnapshot: Boolean get() = snapshot != null

    override fun toString(): String = name ?: "LoadState(ready=$isReady, error=$error)"

    companion object {
        private fun named(name: String) = LoadState().also { it.name = name }

        @JvmField val IDLE = named("IDLE")
        @JvmField val INIT = named("INIT")
        @JvmField val LOADING = named("LOADING")
        @JvmField val SUCCESS = named("SUCCESS")
        @JvmField val FAILED = named("FAILED")
    }
}
