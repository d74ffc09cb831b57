package X

/** Whether a search page is a vision (image) search, and whether vision search's optimized voice entrances are on (off). */
object VisionSearchHelper {
    class VisionOptimize(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    @JvmStatic
    fun isVisionSearch(lifeConfig: SearchContext.LifeConfig?): Boolean = lifeConfig?.visionSearch == true

    @JvmStatic
    fun getVisionOptimize(): VisionOptimize = VisionOptimize(false)
}
