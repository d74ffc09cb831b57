package Y;

import com.ss.android.ugc.aweme.feed.model.FeedItemList;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;

import java.util.concurrent.Callable;

/**
 * The nearby feed panel's background task over the items of a refresh or load-more (kind 6). What it
 * does with them is in no file, so it does nothing.
 */
public class FeedItemListCallable implements Callable<Object> {
    public final StaggeredNearbyFeedFragmentPanel panel;
    public final FeedItemList itemList;
    public final int kind;

    public FeedItemListCallable(StaggeredNearbyFeedFragmentPanel panel, FeedItemList itemList, int kind) {
        this.panel = panel;
        this.itemList = itemList;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
