/*
 * Maps each channel name to an int, and starts out as an empty map.
 */
package com.ss.android.ugc.aweme.setting

import com.google.gson.annotations.SerializedName

data class ChannelNameList(
    @SerializedName("channel_names")
    val channel_names: Map<String, Int>? = mutableMapOf()
)
