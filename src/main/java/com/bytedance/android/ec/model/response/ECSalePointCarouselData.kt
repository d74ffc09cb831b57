/*
 * Gson-mapped, serializable carousel payload holding a time value, a nullable list of entries and
 * an optional left icon, each with a default when missing.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECSalePointCarouselData(
    @SerializedName("carousel_time")
    val carouselTime: Long = 0L,
    @SerializedName("data")
    val data: List<ECCarouselData>? = null,
    @SerializedName("left_icon")
    val leftIcon: ECUrlModel? = null
): Serializable
