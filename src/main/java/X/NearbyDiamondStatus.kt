package X

/** The nearby diamond's load state, shared by the nearby panels. */
object NearbyDiamondStatus {
    @JvmField
    var pendingLoadedEvent: Boolean = false

    @JvmField
    var loading: Boolean = false
}
