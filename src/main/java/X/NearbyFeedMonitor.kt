package X

/** Counts the nearby feed's data loads. */
object NearbyFeedMonitor {
    @JvmStatic
    var loads: Int = 0
        private set

    @JvmStatic
    fun onDataLoaded() {
        loads++
    }
}
