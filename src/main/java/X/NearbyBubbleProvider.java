package X;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.HashSet;
import java.util.Set;

/**
 * The nearby pages' location bubble, first in a page's bubble queue: it remembers the pages where it
 * has shown. No bubble content is served, so it never asks to show.
 */
public class NearbyBubbleProvider implements NearbyGuide {
    public final Set<NearbyPageType> shownPages = new HashSet<>();

    public boolean hasShownBubble(NearbyPageType type) {
        return shownPages.contains(type);
    }

    @Override
    public boolean shouldShow(Activity activity, NearbyPageType type, String from) {
        return false;
    }

    @Override
    public void show(Activity activity, NearbyPageType type, LocationRequestConfig requestConfig, GuideDismissCallback callback) {
        shownPages.add(type);
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
