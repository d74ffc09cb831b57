package X

/** Keeps the nearby feed's last item count and its load-more failures. */
object NearbyInitializer {
    /** Called as the nearby tab page makes its view; what it sets up shows in no file, so it does nothing. */
    @JvmStatic
    fun init() {
    }

    @JvmStatic
    var feedCount: Int = 0
        private set

    @JvmStatic
    var loadMoreFailures: Int = 0
        private set

    /** Called on a nearby feed's load error; what init set up is in no file, so there is nothing to undo. */
    @JvmStatic
    fun reset() {
    }

    @JvmStatic
    fun reportFeedCount(count: Int) {
        feedCount = count
    }

    @JvmStatic
    fun onLoadMoreFailed() {
        loadMoreFailures++
    }
}
