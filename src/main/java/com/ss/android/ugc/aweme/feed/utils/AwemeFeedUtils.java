package com.ss.android.ugc.aweme.feed.utils;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Feed rules about an item. */
public final class AwemeFeedUtils {
    private AwemeFeedUtils() {
    }

    /** Whether the item plays a video whose speed can change: a non-live item with a video. */
    public static boolean isSpeedSupported(Aweme aweme) {
        return aweme != null && !aweme.isLive() && aweme.getVideo() != null;
    }
}
