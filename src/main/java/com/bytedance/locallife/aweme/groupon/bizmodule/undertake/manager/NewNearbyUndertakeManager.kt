package com.bytedance.locallife.aweme.groupon.bizmodule.undertake.manager

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** Takes over the follow-up of a nearby page's first items (made per page type). */
class NewNearbyUndertakeManager(@JvmField val pageType: NearbyPageType) {
    companion object
}
