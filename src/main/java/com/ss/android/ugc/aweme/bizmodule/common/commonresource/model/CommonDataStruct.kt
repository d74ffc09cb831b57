/*
 * Gson-mapped description of one common resource item: its scene, load type, schema, raw exposure
 * data, pass-through and tracking strings, frequency-control info, popup avoidance type and
 * background image.
 */
package com.ss.android.ugc.aweme.bizmodule.common.commonresource.model

import app.model.LoadScene
import com.bytedance.locallife.groupon.struct.FrequencyInfo
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * Every field is nullable. mallTrackParam defaults to an empty string, popAvoidType to the
 * cold-start load scene's type, notAvoidBottomBar to false, and the rest to null.
 */
data class CommonDataStruct(

    @SerializedName("scene")
    val scene: String? = null,
    @SerializedName("load_type")
    val loadType: Int? = null,
    @SerializedName("scene_schema")
    val sceneSchema: String? = null,
    @SerializedName("raw_expose_data")
    val rawExposeData: String? = null,
    // 通用透传字段
    @SerializedName("extra_map")
    val extraMap: String? = null,
    // 通用弹框频控
    @SerializedName("frequency_data")
    val frequencyInfo: FrequencyInfo? = null,
    @SerializedName("bottom_frequency_data")
    val bottomFrequencyInfo: FrequencyInfo? = null,

    @SerializedName("mall_track_params")
    val mallTrackParam: String? = "",

    // 弹窗避让策略
    @SerializedName("mall_pop_avoid_type")
    val popAvoidType: Int? = LoadScene.COLD_START.type,

    //大图背景url字段
    @SerializedName("bg_img")
    val bgImg: UrlModel? = null,

    @SerializedName("not_avoid_bottom_bar")
    val notAvoidBottomBar: Boolean? = false,

    //弹窗透传字段
    @SerializedName("track_param")
    val trackParamStr: String? = null
) {
    /**
     * An empty companion object, giving extension functions a place to attach to the type.
     */
    companion object
}
