/*
 * Groups a limit, a list of NetImagePreloadPathConfig entries and a reflection flag, each staying
 * null when its JSON key is absent.
 */
package com.bytedance.android.ec.opt.config

import com.google.gson.annotations.SerializedName

data class NetImagePreloadData(
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("preload_list")
    val preloadList: List<NetImagePreloadPathConfig>? = null,
    @SerializedName("try_use_reflection")
    val tryUseReflection: Boolean? = null
)
