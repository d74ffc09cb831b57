/*
 * Declares the Gson-mapped shape of the preload configuration. configLazy is a Lazy whose value is
 * produced on first access by a ConfigFactory instance.
 */
package com.bytedance.locallife.host.tempo2

import X.ConfigFactory
import X.GlobalPreloadConfig
import X.PreloadItem
import X.PreloadTarget
import com.google.gson.annotations.SerializedName

object POITempo2Config {

    @JvmField
    val configLazy = lazy(ConfigFactory())

    data class Tempo2Config(
        @SerializedName("preload")
        val preload: Map<String, List<PreloadItem<PreloadTarget>>>? = null,
        @SerializedName("preload_json")
        val preloadJson: Map<String, Map<String, PreloadItem<PreloadTarget>>>? = null,
        @SerializedName("global_preload_config")
        val globalPreloadConfig: GlobalPreloadConfig? = null,
        @SerializedName("global_preload_config_v2")
        val globalPreloadConfigV2: Map<String, Map<String, PreloadItem<Any>>>? = null,
        @SerializedName("global_preload_max_alive_time")
        val globalPreloadMaxAliveTime: Long = -1L,
    )
}
