/*
 * Holds one rule mapped from JSON by Gson; every property is mutable, nullable and null by
 * default, so a missing key leaves null.
 */
package com.bytedance.android.ec.opt.config

import com.google.gson.annotations.SerializedName

data class ConfigRule(
    @SerializedName("params")
    var params: Map<String, List<String>>? = null,
    @SerializedName("contains")
    var contains: String? = null,
    @SerializedName("starts_with")
    var startsWith: String? = null,
    @SerializedName("use_asynchronous")
    var useAsynchronous: Boolean? = null,
    @SerializedName("ignore_cold_launch")
    var ignoreColdLaunch: Boolean? = null,
    var abKey: String? = null
)
