package com.ss.android.ugc.aweme.feed.model.nearby;

/** The nearby pages: the nearby tab, the group-buy tab, and the group-buy page opened on its own. */
public enum NearbyPageType {
    TAB_NEARBY,
    TAB_GROUP_BUY,
    PAGE_GROUP_BUY
}
