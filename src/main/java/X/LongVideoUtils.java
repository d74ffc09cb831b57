package X;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;

/** Long videos in the feed. */
public final class LongVideoUtils {
    private LongVideoUtils() {
    }

    /** Whether the item plays a long video (a minute or more); false without params. */
    public static boolean isLongVideo(VideoItemParams params) {
        return params != null && params.isLongVideo();
    }
}
