/*
 * Gson-mapped settings for one named component with optional layout and text parts; it and both
 * nested types are Serializable.
 */
package com.bytedance.android.livesdk.livecommerce.largemode.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ComponentLargeModeConfig constructor(
        @SerializedName("component_name") val componentName: String?,
        @SerializedName("layout") val layoutConfig: LayoutLargeModeConfig? = null,
        @SerializedName("text") val textConfig: TextLargeModeConfig? = null
) : Serializable
