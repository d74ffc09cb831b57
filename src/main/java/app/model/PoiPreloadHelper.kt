/*
 * Decides whether POI anchor data should be preloaded, reading one lazily resolved PreloadConfig.
 * When the nested new config is present, it looks up a per-enterFrom list and matches the POI
 * backend type's first two characters against it. Otherwise it falls back to the plain
 * pitayaEnable flag.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.ss.android.ugc.aweme.feed.model.Aweme

@ABKey("poi_anchor_preload_config")
object PoiPreloadHelper {

    @Group(value = "default", english = "default", isDefault = true)
    @JvmField
    val DEFAULT = PreloadConfig()

    @JvmField
    val configLazy = lazy(::getConfig)

    @JvmStatic
    val config by configLazy

    @JvmStatic
    fun hasPreloadNewConfig(): Boolean = config.preloadNewConfig != null

    @JvmStatic
    fun shouldPreload(): Boolean = if (hasPreloadNewConfig()) {
        config.preloadNewConfig?.pitayaTypeMap() != null
    } else {
        config.pitayaEnable
    }

    @JvmStatic
    fun matchesPreloadList(aweme: Aweme?, enterFrom: String?): Boolean {
        val list = config.preloadNewConfig?.preloadTypeMap()?.get(enterFrom) ?: return false
        val backendType = (aweme.let { it?.poiStruct?.poiBackendType }?.typeCode() ?: return false)
        // Only the first two characters of the backend type are compared; shorter types compare as "".
        return list.contains(
            runCatching { backendType.subSequence(0, 2) }.getOrDefault("")
        )
    }

    @JvmStatic
    fun matchesPreloadListWithFallback(aweme: Aweme?, enterFrom: String?): Boolean {
        if (hasPreloadNewConfig()) {
            // Unlike matchesPreloadList, this branch uses the pitaya map. A missing enterFrom
            // entry or an absent backend type yields false here and does not fall through to
            // pitayaEnable.
            val list = config.preloadNewConfig?.pitayaTypeMap()?.get(enterFrom) ?: return false
            val backendType = (aweme.let { it?.poiStruct?.poiBackendType }?.typeCode() ?: return false)
            return list.contains(
                runCatching { backendType.subSequence(0, 2) }.getOrDefault("")
            )
        }
        return config.pitayaEnable
    }
}
