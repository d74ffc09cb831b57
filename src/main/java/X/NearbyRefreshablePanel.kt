package X

/** A nearby panel that can refresh its feed, optionally the city too. */
interface NearbyRefreshablePanel {
    fun refreshFeed(needRefreshCity: Boolean)
}
