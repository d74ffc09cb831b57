package com.ss.android.ugc.aweme.video;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

/** Preloads a feed video's first part; no video engine runs in this build, so it only leaves a log line. */
public final class VideoPreloaderManagerUtil {
    private VideoPreloaderManagerUtil() {
    }

    public static void preloadVideo(Aweme aweme, int count) {
        CrashlyticsWrapper.log(4, "VideoPreloaderManagerUtil", "preload " + (aweme == null ? null : aweme.aid) + " x" + count);
    }
}
