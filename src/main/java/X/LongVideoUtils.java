package X;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;

/** Long videos in the feed. */
public final class LongVideoUtils {
    /** Whether long videos get their own completion handling (off unless the settings turn it on). */
    public static volatile boolean enabled;

    private LongVideoUtils() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** Whether the item plays a long video (a minute or more); false without params. */
    public static boolean isLongVideo(VideoItemParams params) {
        return params != null && params.isLongVideo();
    }
}
