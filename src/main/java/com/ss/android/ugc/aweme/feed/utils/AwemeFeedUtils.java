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

    /**
     * The params of a share's events: where and how it was shared and the item's group and author
     * (the item's fields are left out without an item).
     */
    public static java.util.HashMap<String, String> getShareMobParams(shared.ShareMobParams params) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("enter_from", params.getEnterFrom());
        map.put("enter_method", params.getEnterMethod());
        Aweme aweme = params.getAweme();
        if (aweme != null) {
            map.put("group_id", aweme.getAid());
            map.put("author_id", aweme.getAuthorUid());
        }
        return map;
    }

    /** The chat type of a share's contact for its events; the first commit names none: null. */
    public static String getChatType(com.ss.android.ugc.aweme.im.service.model.IMContact contact) {
        return null;
    }
}
