/*
 * Holds cached feed data that Gson maps by the JSON keys in the annotations: diamond cards, tab
 * config, tab activity background and search style. Every field defaults to null, so anything not
 * given stays null.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData
import com.bytedance.locallife.aweme.groupon.container.impl.model.FeedTabConfig
import com.bytedance.locallife.groupon.fence.NearbyC2SearchStyleConfig
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.bizmodule.diamond.api.TabActivityBgStruct

data class GrouponCacheSaasData(
    @SerializedName("diamondCacheList")
    val diamondCacheList: List<NearbyC2CardData>? = null,
    @SerializedName("feedTabConfig")
    val feedTabConfig: FeedTabConfig? = null,
    @SerializedName("tabActivityBackground")
    val tabActivityBg: TabActivityBgStruct? = null,
    @SerializedName("searchStyleConfig")
    val searchStyleConfig: NearbyC2SearchStyleConfig? = null
)
