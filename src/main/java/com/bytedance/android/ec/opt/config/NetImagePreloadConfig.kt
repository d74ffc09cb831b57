/*
 * Gson-mapped config holding a map from string keys to NetImagePreloadData plus a
 * streaming-response flag, both null when absent.
 */
package com.bytedance.android.ec.opt.config

import com.google.gson.annotations.SerializedName

data class NetImagePreloadConfig(
    @SerializedName("preload_data")
    val preloadData: HashMap<String, NetImagePreloadData>? = null,
    @SerializedName("support_streaming_response")
    val supportStreamingResponse: Boolean? = null
)
