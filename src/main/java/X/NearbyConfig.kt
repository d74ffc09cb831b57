package X

/** The nearby page's config holder; no config is served. */
object NearbyConfig {
    @JvmField
    var holder: Any? = null

    /** Whether the nearby config has been set up; nothing sets it up. */
    @JvmField
    var initialized: Boolean = false
}
