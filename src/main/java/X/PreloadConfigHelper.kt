package X

/** A page's preload config by its preload key; no page has one in the build, so it is null. */
object PreloadConfigHelper {
    class PreloadConfig(private val preloadImageToMemory: Boolean) {
        fun isPreloadImageToMemory(): Boolean = preloadImageToMemory
    }

    @JvmStatic
    fun getConfig(preloadKey: String): PreloadConfig? = null
}
