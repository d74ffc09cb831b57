/*
 * Gson maps the snake_case JSON keys onto these fields, and because every parameter has a default,
 * Kotlin emits a no-arg constructor, so absent keys keep those defaults.
 */
package com.bytedance.android.ec.model.live.ligo

import common.DynamicTypeEnum
import com.google.gson.annotations.SerializedName

data class DynamicRegion(
    @SerializedName("region_name")
    val regionName: String? = null,
    @SerializedName("dynamic_type")
    val dynamicType: Int = DynamicTypeEnum.UNKNOWN.code(),
    @SerializedName("template_url")
    val templateUrl: String? = null,
    @SerializedName("region_param")
    val regionParams: String? = null,
    @SerializedName("region_type")
    val regionType: Int = 0
)
