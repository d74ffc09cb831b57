package com.ss.android.ugc.aweme.feed;

import X.FeedPageType;

/** Keeps which kind of feed page is on screen, for the count of feeds with no video played. */
public final class Feed0VVManagerUtils {
    private static volatile FeedPageType currentPageType;

    private Feed0VVManagerUtils() {
    }

    public static void setCurrentPageType(FeedPageType pageType) {
        currentPageType = pageType;
    }

}
