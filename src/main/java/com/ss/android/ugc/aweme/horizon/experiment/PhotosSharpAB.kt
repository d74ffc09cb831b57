/*
 * Exposes the AWEPhotosSharp experiment: a Config with switches, a nullable URL list, a template
 * level, two length limits and two memory thresholds, built lazily by an initializer. config reads
 * through lazyConfig, and enabled copies config.enable once while the object initializes.
 */
package com.ss.android.ugc.aweme.horizon.experiment

import X.PhotosSharpABInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import kotlin.LazyThreadSafetyMode

@ABKey("AWEPhotosSharp")
object PhotosSharpAB {
    @Group(value = "线上", isDefault = true)
    @JvmField
    val DEFAULT = Config()

    /**
     * NONE takes no lock around the first read. This property must stay declared above enabled,
     * whose initializer reaches it through config.
     */
    @JvmField
    val lazyConfig = lazy(LazyThreadSafetyMode.NONE, PhotosSharpABInitializer())

    // Read once when the object is initialized.
    @JvmField
    val enabled: Boolean = config.enable

    @JvmStatic
    val config: Config
        get() = lazyConfig.value


    /**
     * As a data class, it gets generated equals, hashCode and toString covering all ten fields.
     */
    data class Config(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("server_sr_url")
        val serverSrUrl: List<String>? = emptyList(),
        @SerializedName("sharp_template_level")
        val sharpTemplateLevel: Int = 0,
        @SerializedName("is_preload_sharp")
        val isPreloadSharp:Boolean = false,
        @SerializedName("limit_length_min")
        val limitLengthMin:Float = 0f,
        @SerializedName("limit_length_max")
        val limitLengthMax:Float = 0f,
        @SerializedName("enable_self")
        val enableSelf:Boolean = true,
        @SerializedName("enable_others")
        val enableOthers:Boolean = true,
        @SerializedName("app_memory_threshold")
        val appMemoryThreshold:Float = -1f,
        @SerializedName("fresco_memory_threshold")
        val frescoMemoryThreshold:Float = -1f
    )

}
