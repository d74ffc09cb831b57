package X

/** Whether the nearby low-active guide is switched on; no config is served, so it is off. */
object NearbyGuideConfig {
    @JvmField
    var enabled: Boolean = false
}
