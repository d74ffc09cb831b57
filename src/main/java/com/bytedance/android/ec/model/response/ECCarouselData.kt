/*
 * One read-only carousel entry mapped from JSON: before and content strings, an Int type, a color
 * string and eventParam string pairs, all nullable or defaulted.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 轮播项目数据模型
 */
data class ECCarouselData(

    @SerializedName("before")
    val before: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("event_param")
    val eventParam: Map<String, String>? = null
) : Serializable {
    companion object
}
