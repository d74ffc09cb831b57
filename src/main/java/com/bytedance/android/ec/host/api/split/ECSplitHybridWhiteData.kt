/*
 * One entry of the split-hybrid whitelist, read by Gson; both fields are nullable.
 */
package com.bytedance.android.ec.host.api.split

import com.google.gson.annotations.SerializedName

data class ECSplitHybridWhiteData(
    @SerializedName("split_screen_type")
    val splitScreenType: String? = null,
    @SerializedName("url")
    val url: String? = null
)
