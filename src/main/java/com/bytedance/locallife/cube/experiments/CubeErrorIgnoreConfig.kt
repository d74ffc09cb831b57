/*
 * Gson fills each nullable field from the JSON key named in its SerializedName annotation.
 */
package com.bytedance.locallife.cube.experiments

import com.google.gson.annotations.SerializedName

data class CubeErrorIgnoreConfig(
    @SerializedName("channelList")
    val channelList: List<String>? = null,
    @SerializedName("bundleList")
    val bundleList: List<String>? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("containErrorMsg")
    val containErrorMsg: String? = null,
)
