package shared

/** The flag of the last nearby refresh event. */
object NearbyRefreshState {
    @JvmField
    var refreshFlag: Boolean = false
}
