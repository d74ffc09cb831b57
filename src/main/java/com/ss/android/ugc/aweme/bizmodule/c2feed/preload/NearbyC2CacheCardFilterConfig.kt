/*
 * Gson-deserialized holder of a list of integer card types and a string-to-string map; both are
 * null when absent.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.preload

import com.google.gson.annotations.SerializedName

data class NearbyC2CacheCardFilterConfig(
    @SerializedName("filter_card_type_list")
    val filterCardTypeList: List<Int>? = null,
    @SerializedName("filter_card_by_key")
    val filterCardByKey: Map<String, String>? = null
)
