package X

/** The nearby page's config holder; no config is served. */
object NearbyConfig {
    @JvmField
    var holder: Any? = null
}
