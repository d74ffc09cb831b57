/*
 * Carries two optional string-to-string maps from the response, tracking and chain parameters,
 * each null unless present.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StandardEventTrack(
    /**
     * 跟埋点相关的数据
     */
    @SerializedName("track_param")
    val trackParams: Map<String, String>? = null,
    /**
     * 跟链路相关的数据
     */
    @SerializedName("chain_param")
    val chainParams: Map<String, String>? = null
): Serializable
