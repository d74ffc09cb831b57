package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 倒计时氛围
 */
data class ECAuctionCountdownAtmosphere(
    @SerializedName("start_time")
    val startTime: Long = 0L,  // 活动的开始时间
    @SerializedName("end_time")
    val endTime: Long = 0L,  // 活动的结束时间
    @SerializedName("data")
    val data: ECAuctionAtmosphereData? = null
) : Serializable
