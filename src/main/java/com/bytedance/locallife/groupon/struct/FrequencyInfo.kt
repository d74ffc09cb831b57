package com.bytedance.locallife.groupon.struct

import com.google.gson.annotations.SerializedName

/** The server's frequency control of a pop-up: its key and how often it may show in a period. */
data class FrequencyInfo(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("times")
    val times: Int? = null,
    @SerializedName("period")
    val period: Long? = null
)
