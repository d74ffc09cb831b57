package X

/** Search feature switches fixed at build time: the optimized vision-search entrance is off. */
object FeatureFlags {
    @JvmField
    var VISION_OPTIMIZE: Boolean = false
}
