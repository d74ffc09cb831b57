package X;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;

/** Told by the nearby feed panel when a refresh ends; hands that to the nearby tab page, which plays its entry animation. */
public class StaggeredRefreshCallback {
    public final MainPageNearByFragment fragment;

    public StaggeredRefreshCallback(MainPageNearByFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefreshEnd() {
        fragment.onNearbyRefreshEndEvent(new NearbyRefreshEndEvent2());
    }
}
