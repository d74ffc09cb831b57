/*
 * Gson-mapped monitor settings holding two optional float lists.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.monitor

import com.google.gson.annotations.SerializedName

/**
 * The fields are read from the JSON keys range_list and in_list, and a missing key leaves its list
 * null.
 */
data class MonitorConfig(
    @SerializedName("range_list")
    val rangeList: List<Float>? = null,
    @SerializedName("in_list")
    val inList: List<Float>? = null,
)
