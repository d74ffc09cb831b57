/*
 * Holds a location setting mapped by Gson names; constructor defaults enable it for
 * scene_shopping.
 */
package com.ss.android.ugc.aweme.collect.setting

import com.google.gson.annotations.SerializedName

data class LocationConfig(
    @SerializedName("enable")
    val enable: Boolean? = true,
    @SerializedName("scene")
    val scene: String? = "scene_shopping"
)
