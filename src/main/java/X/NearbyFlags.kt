package X

/** Whether the nearby page's flags are set up; they are not until its config is served. */
object NearbyFlags {
    @JvmField
    var ready: Boolean = false
}
