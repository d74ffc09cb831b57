package X;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/** The second entry of a nearby page's bubble queue; what it shows is in no file, so it never asks to show. */
public class NearbyBubbleListener implements NearbyGuide {
    @Override
    public boolean shouldShow(Activity activity, NearbyPageType type, String from) {
        return false;
    }

    @Override
    public void show(Activity activity, NearbyPageType type, LocationRequestConfig requestConfig, GuideDismissCallback callback) {
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
