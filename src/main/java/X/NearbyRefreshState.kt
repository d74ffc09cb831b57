package X

/** Whether the nearby feed was refreshed since the app started. */
object NearbyRefreshState {
    @JvmField
    var refreshed: Boolean = false
}
