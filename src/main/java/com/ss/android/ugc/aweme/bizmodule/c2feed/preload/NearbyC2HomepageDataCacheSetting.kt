/*
 * Gson-deserialized cache setting holding a direct-transform flag, a validity span in hours and a
 * nested card-filter config; fields missing from JSON keep the defaults false, 0 and null.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.preload

import com.google.gson.annotations.SerializedName

data class NearbyC2HomepageDataCacheSetting(
    @SerializedName("groupon_transformer_cache_directly")
    val transformerCacheDirectly: Boolean? = false,
    @SerializedName("groupon_cache_valid_time_in_hour")
    val cacheValidTimeInHour: Long? = 0L,
    @SerializedName("groupon_cache_card_filter_config")
    val filterConfig: NearbyC2CacheCardFilterConfig? = null
)
