package shared;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;

/** Null-safe reads of an item's video. */
public final class VideoUtils {
    private VideoUtils() {
    }

    /** The item's video, or null for no item or an item without one. */
    public static Video getVideo(Aweme aweme) {
        return aweme == null ? null : aweme.getVideo();
    }
}
