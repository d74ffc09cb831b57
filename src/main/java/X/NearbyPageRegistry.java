package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/** The registered nearby pages by type. No file registers one, so there is none. */
public final class NearbyPageRegistry {
    private NearbyPageRegistry() {
    }

    public static NearbyPageEntry get(NearbyPageType type) {
        return null;
    }
}
