package X;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/** The page a container is made for: its activity and page type. */
public final class ContainerParams {
    public final Activity activity;
    public final NearbyPageType type;

    public ContainerParams(Activity activity, NearbyPageType type) {
        this.activity = activity;
        this.type = type;
    }
}
