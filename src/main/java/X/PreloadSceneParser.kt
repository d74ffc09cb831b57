package X

/** The preload scene of a page's business code: the scene of that name, else [PreloadScene.CUSTOM]. */
object PreloadSceneParser {
    @JvmStatic
    fun parse(bizCode: String?): PreloadScene =
        PreloadScene.values().firstOrNull { it.name.equals(bizCode, ignoreCase = true) } ?: PreloadScene.CUSTOM
}
