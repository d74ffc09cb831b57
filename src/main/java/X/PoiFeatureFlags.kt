package X

/** The POI page's feature switches; no experiment value reaches the build, so each is off. */
class PoiFeatureFlags {
    fun isScrollOptimizationEnabled(): Boolean = false

    fun isScrollDataEnabled(): Boolean = false

    fun isBreakPointDisabled(): Boolean = false

    companion object {
        private val instance = PoiFeatureFlags()

        @JvmStatic
        fun getInstance(): PoiFeatureFlags = instance
    }
}
