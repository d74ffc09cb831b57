package com.bytedance.locallife.groupon.basic.utils;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/** What the nearby pages support, by page type. */
public final class NearbyExtensionUtils {
    public static final NearbyExtensionUtils INSTANCE = new NearbyExtensionUtils();

    private NearbyExtensionUtils() {
    }

    /** Containers are precreated for the group-buy pages (tab and page), not for the nearby tab. */
    public boolean isPrecreateSupported(NearbyPageType type) {
        return type == NearbyPageType.TAB_GROUP_BUY || type == NearbyPageType.PAGE_GROUP_BUY;
    }
}
