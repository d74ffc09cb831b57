package X

/**
 * Reads a POI shelf's page data: untyped maps and lists, and each module's SPU lists in its
 * "module_context_vo". A module whose CPS SPUs share the video-same list holds them under
 * "video_same_spu_list".
 */
object ShelfDataUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asMap(value: Any?): Map<String, Any?> = value as? Map<String, Any?> ?: emptyMap()

    @JvmStatic
    fun asList(value: Any?): List<Any?> = value as? List<Any?> ?: emptyList()

    @JvmStatic
    fun asString(value: Any?): String = value?.toString() ?: ""

    /** The page's schema (its "schema" string), whose query parameters go to the Lynx view. */
    @JvmStatic
    fun getSchema(data: Map<String, Any?>): String? = data["schema"] as? String

    private fun spuList(module: Map<String, Any?>?, key: String): List<Any?>? =
        asMap(module?.get("module_context_vo"))[key] as? List<Any?>

    @JvmStatic
    fun getHighlightSpuList(module: Map<String, Any?>?): List<Any?>? = spuList(module, "highlight_spu_list")

    @JvmStatic
    fun getPlatformIdentifySpuList(module: Map<String, Any?>?): List<Any?>? = spuList(module, "platform_identify_spu_list")

    @JvmStatic
    fun getVideoSameSpuList(module: Map<String, Any?>?): List<Any?>? = spuList(module, "video_same_spu_list")

    @JvmStatic
    fun getNormalSpuList(module: Map<String, Any?>?): List<Any?>? = spuList(module, "normal_spu_list")

    /** Whether the module's CPS SPUs are its video-same list; no module data shows that flag, so none is. */
    @JvmStatic
    fun isCpsVideoSame(module: Map<String, Any?>?): Boolean = false

    /** The module's CPS SPUs: its video-same list when they share it, else none. */
    @JvmStatic
    fun getCpsSpuList(module: Map<String, Any?>?): List<Any?>? =
        if (isCpsVideoSame(module)) getVideoSameSpuList(module) else null

    /** How many SPUs of [type] the module shows (EXTRA counts none). */
    @JvmStatic
    fun getSpuCount(module: Map<String, Any?>?, type: SpuType): Int = when (type) {
        SpuType.HIGHLIGHT -> getHighlightSpuList(module)
        SpuType.CPS -> getCpsSpuList(module)
        SpuType.PLATFORM_IDENTIFY -> getPlatformIdentifySpuList(module)
        SpuType.VIDEO_SAME -> if (isCpsVideoSame(module)) null else getVideoSameSpuList(module)
        SpuType.NORMAL -> getNormalSpuList(module)
        SpuType.EXTRA -> null
    }?.size ?: 0
}
