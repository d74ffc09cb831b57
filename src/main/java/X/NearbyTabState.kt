package X

/** The nearby tab's state (0 none, 1 entered by tap, ...), read on first use. */
object NearbyTabState {
    @JvmField
    val stateLazy: Lazy<Int> = lazy { 0 }
}
