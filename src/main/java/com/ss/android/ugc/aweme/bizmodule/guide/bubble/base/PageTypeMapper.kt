package com.ss.android.ugc.aweme.bizmodule.guide.bubble.base

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The home page's name for a nearby page's bubble: the groupon tab's or the nearby tab's. */
object PageTypeMapper {
    @JvmStatic
    fun toEzHomePageType(pageType: NearbyPageType): String =
        if (pageType == NearbyPageType.TAB_GROUP_BUY) "homepage_groupon" else "homepage_nearby"
}
