package X;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;

/** The nearby panel's list scroll listener; what a scroll does there is in no file, so it does nothing. */
public class NearbyScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredNearbyFeedFragmentPanel panel;

    public NearbyScrollListener(StaggeredNearbyFeedFragmentPanel panel) {
        this.panel = panel;
    }
}
