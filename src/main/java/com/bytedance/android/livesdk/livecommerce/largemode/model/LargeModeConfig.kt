/*
 * Top-level Gson model of one large-mode configuration: its names, font level and font scale kept
 * as strings, plus a list of per-component settings.
 */
package com.bytedance.android.livesdk.livecommerce.largemode.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LargeModeConfig(
        @SerializedName("config_name") val configName: String?,
        @SerializedName("component_name") val componentName: String?,
        @SerializedName("big_font_level") val bigFontLevel: String?,
        @SerializedName("big_font_scale") val bigFontScale: String?,
        @SerializedName("data") val data: List<ComponentLargeModeConfig>?
) : Serializable
