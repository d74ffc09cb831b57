package com.bytedance.locallife.aweme.groupon.bizmodule.undertake.manager

import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.data.NearbyFeedMobData
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** Takes over the follow-up of a nearby page's first items (made per page type). */
class NewNearbyUndertakeManager(@JvmField val pageType: NearbyPageType) {
    /** The mob data of the page's last feed answer. */
    @JvmField
    var mobData: NearbyFeedMobData? = null

    fun updateMobData(data: NearbyFeedMobData?) {
        mobData = data
    }

    companion object
}
