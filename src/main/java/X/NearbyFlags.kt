package X

/** Whether the nearby page's flags are set up; they are not until its config is served. */
object NearbyFlags {
    @JvmField
    var ready: Boolean = false

    /** Whether the nearby feed's diamond cells are switched off. */
    @JvmField
    var diamondDisabled: Boolean = false
}
