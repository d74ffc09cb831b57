/*
 * Binds a cached NearbySettingResponse to the group and keys it is stored under, for JSON
 * serialization.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.cache.model

import shared.CacheGroup
import shared.CacheKeys
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse

/**
 * Every field defaults to null.
 */
data class DiamondCache(
    @SerializedName("cache_group")
    var cacheGroup: CacheGroup? = null,
    @SerializedName("cache_key")
    var cacheKeys: CacheKeys? = null,
    @SerializedName("cache_value")
    var cacheValue: NearbySettingResponse? = null
)
