package com.ss.android.ugc.aweme.feed.utils;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Feed rules about an item. */
public final class AwemeFeedUtils {
    private AwemeFeedUtils() {
    }

    /** Whether the item plays a video whose speed can change: a non-live item with a video. */
    /** The page type of the feed page itself (the default page type of an item's params). */
    public static final int FEED_PAGE = 0;

    /** Whether the item's page is the feed page. */
    public static boolean isFeedPage(int pageType) {
        return pageType == FEED_PAGE;
    }

    /** The item that a feed page's current entry shows: the entry itself, or null. */
    public static Aweme getAweme(Aweme item) {
        return item;
    }

    public static boolean isSpeedSupported(Aweme aweme) {
        return aweme != null && !aweme.isLive() && aweme.getVideo() != null;
    }

    /** Whether the item's risk warning is kept from showing; no rule of the app blocks one, so none is. */
    public static boolean isRiskWarningBlocked(Aweme aweme) {
        return false;
    }
}
