package X

/** Keeps the nearby feed's last item count and its load-more failures. */
object NearbyInitializer {
    @JvmStatic
    var feedCount: Int = 0
        private set

    @JvmStatic
    var loadMoreFailures: Int = 0
        private set

    @JvmStatic
    fun reportFeedCount(count: Int) {
        feedCount = count
    }

    @JvmStatic
    fun onLoadMoreFailed() {
        loadMoreFailures++
    }
}
