package X;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/**
 * One bubble or guide of a nearby page's bubble queue: whether it wants to show on that page from
 * that entry point, showing it (the callback is called once it is dismissed), and its level (the
 * higher level shows first).
 */
public interface NearbyGuide {
    boolean shouldShow(Activity activity, NearbyPageType type, String from);

    void show(Activity activity, NearbyPageType type, LocationRequestConfig requestConfig, GuideDismissCallback callback);

    int getLevel();
}
