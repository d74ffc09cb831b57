/*
 * Gson fills these fields from the snake_case JSON keys named in the annotations, and the -1 and
 * null defaults remain when a key is absent.
 */
package com.ss.android.ugc.aweme.features

import com.google.gson.annotations.SerializedName

data class VideoFeaturesResponse (
    @SerializedName("status_code")
    val statusCode: Int = -1,
    @SerializedName("status_msg")
    val statusMsg: String? = null,
    @SerializedName("item_id")
    val itemId: Long = -1,
    @SerializedName("vid")
    val vid: String? = null,
    @SerializedName("features")
    val features: String? = null
)
