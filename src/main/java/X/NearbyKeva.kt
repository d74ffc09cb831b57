package X

/** The nearby page's store; none is opened. */
object NearbyKeva {
    @JvmField
    var store: Any? = null
}
