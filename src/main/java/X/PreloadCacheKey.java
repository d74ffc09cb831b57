/*
 * Keys an entry by its context and page type together, so a key built afresh from the same pair
 * finds the entry stored under an earlier one; equals and hashCode read exactly these two fields,
 * which keeps them consistent for hash maps.
 */
package X;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.Objects;

/** The key of NearbyC2LynxCardPreloadManager's caches: a context and a nearby page type, compared by value. */
public final class PreloadCacheKey {
    public final Context context;
    public final NearbyPageType pageType;

    public PreloadCacheKey(Context context, NearbyPageType pageType) {
        this.context = context;
        this.pageType = pageType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreloadCacheKey)) return false;
        PreloadCacheKey key = (PreloadCacheKey) other;
        // The context is compared with its own equals and the enum page type by identity; two
        // nulls count as a match in both checks.
        return Objects.equals(context, key.context) && pageType == key.pageType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, pageType);
    }
}
