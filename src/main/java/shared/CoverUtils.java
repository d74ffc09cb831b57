package shared;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;

/** The cover image of an item's video. */
public final class CoverUtils {
    private CoverUtils() {
    }

    /** The video's cover, else its origin cover; null when the item has no video or no cover. */
    public static UrlModel getCoverUrl(Aweme aweme) {
        Video video = VideoUtils.getVideo(aweme);
        if (video == null) {
            return null;
        }
        return video.cover != null ? video.cover : video.originCover;
    }
}
