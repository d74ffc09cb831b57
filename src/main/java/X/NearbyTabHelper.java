package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/** The nearby tab's helpers: the bubble scene of a page is its page type. */
public final class NearbyTabHelper {
    private NearbyTabHelper() {
    }

    public static NearbyPageType toBubbleScene(NearbyPageType pageType) {
        return pageType;
    }
}
