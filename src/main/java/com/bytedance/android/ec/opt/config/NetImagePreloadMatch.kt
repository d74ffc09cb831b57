package com.bytedance.android.ec.opt.config

import com.google.gson.annotations.SerializedName

data class NetImagePreloadMatch(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("equals")
    val equals: String? = null,
    @SerializedName("contains")
    val contains: String? = null,
    @SerializedName("starts_with")
    val startsWith: String? = null,
    @SerializedName("ends_with")
    val endsWith: String? = null,
) {
    // Every configured condition must hold; unset conditions are ignored
    fun matchIn(value: String?): Boolean {
        // equals compares whole strings, so a null value fails whenever equals is set.
        if (equals != null && equals != value) {
            return false
        }
        // A null value fails any set substring check. With nothing set, even null matches;
        // starts_with "a" plus ends_with "z" accepts "abz".
        if (contains != null && !(value?.contains(contains) == true)) {
            return false
        }
        if (startsWith != null && !(value?.startsWith(startsWith) == true)) {
            return false
        }
        if (endsWith != null && !(value?.endsWith(endsWith) == true)) {
            return false
        }
        return true
    }
}
