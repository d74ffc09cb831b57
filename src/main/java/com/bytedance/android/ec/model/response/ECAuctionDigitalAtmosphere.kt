package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 数字化氛围
 */
data class ECAuctionDigitalAtmosphere(
    @SerializedName("frequency_key")
    val frequencyKey: String? = null,  // 数字化氛围的频控key
    @SerializedName("frequency_count")
    val frequencyCount: Long = 0L,  // 数字化氛围的频控计数
    @SerializedName("data")
    val data: ECAuctionAtmosphereData? = null
) : Serializable
