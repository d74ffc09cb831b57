package com.ss.android.ugc.aweme.feed.panel;

import X.AwemeChangedEvent;
import X.DislikeAwemeEvent;
import X.FeedSwipeRefreshLayout;
import X.VideoPlayerEvent;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter;
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A full-screen feed page's list panel: one item a page in its pager, the feed adapter that binds
 * them, its pull-to-refresh, and the load, refresh, insert and delete results of the page's feed.
 * The page's fragment hands it its lifecycle; the nearby full-screen panel builds on it.
 */
public class FullFeedFragmentPanel extends BaseListFragmentPanel implements WeakHandler.IHandler {
    /** The page's feed adapter, once the page made it. */
    public AbstractFeedAdapter feedAdapter;
    /** The page's pager, one item a page. */
    public ViewPager viewPager;
    /** The page's pull-to-refresh container. */
    public FeedSwipeRefreshLayout mSwipeRefreshLayout;
    /** Tells who follows the page's tab when the tab comes on show. */
    public final TabHelper nearbyTabHelper = new TabHelper();

    protected final String eventType;
    protected final int pageType;
    private View view;
    private boolean userVisibleHint;
    private boolean resumed;
    private boolean destroyed;
    private boolean playing;
    private boolean loading;
    /** The index whose view holder was preloaded last, or -1. */
    public int preloadedIndex = -1;

    /** A panel for the feed of this event type ("homepage_fresh", ...; null for none) and page type. */
    public FullFeedFragmentPanel(String eventType, int pageType) {
        super(new FeedParam().setEventType(eventType));
        this.eventType = eventType;
        this.pageType = pageType;
    }

    @Override
    protected List<Aweme> getItems() {
        if (feedAdapter == null) {
            return Collections.emptyList();
        }
        List<Aweme> items = new ArrayList<>(feedAdapter.getCount());
        for (int i = 0; i < feedAdapter.getCount(); i++) {
            items.add(feedAdapter.getItem(i));
        }
        return items;
    }

    public String getEventType() {
        return eventType;
    }

    public FragmentActivity getActivity() {
        return getActivityP();
    }

    public Context getContext() {
        return getContextP();
    }

    /** The panel's view exists and it is not destroyed. */
    public boolean isViewValid() {
        return view != null && !destroyed;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    /** The item on show. */
    public Aweme getCurrentAweme() {
        return getCurrentItem();
    }

    /** The item a holder or page shows for this one: the item itself. */
    public Aweme resolve(Aweme aweme) {
        return aweme;
    }

    /** The view holder of the item on show, or null. */
    public BaseFeedViewHolder currentHolder() {
        return feedAdapter == null ? null : feedAdapter.getViewHolder(curIndex);
    }

    public void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        destroyed = false;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        view = null;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onPlaybackStopped() {
        playing = false;
    }

    public void onPlaybackResumed() {
        playing = true;
    }

    /** Whether the page sits under the main screen's nearby tab; a plain feed page does not. */
    public boolean isUnderNearbyTab() {
        return false;
    }

    public void showLoading() {
        loading = true;
    }

    public void showLoadEmpty() {
        loading = false;
        stopRefreshing();
    }

    public void showLoadError(Exception e) {
        loading = false;
        stopRefreshing();
    }

    public void showLoadMoreError(Exception e) {
        loading = false;
    }

    private void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /** The first items of a refresh: they replace the list and the pager goes back to the first. */
    public void onRefreshResult(List<Aweme> data, boolean hasMore) {
        loading = false;
        stopRefreshing();
        if (feedAdapter != null) {
            feedAdapter.setData(data);
            feedAdapter.setHasMore(hasMore);
        }
        curIndex = 0;
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
    }

    /** More items came: they go after the ones shown. */
    public void onLoadMoreResult(List<Aweme> list, boolean hasMore) {
        loading = false;
        if (feedAdapter != null) {
            feedAdapter.insertList(list, feedAdapter.getCount(), 0, true);
            feedAdapter.setHasMore(hasMore);
        }
    }

    /** The page's data finished loading. */
    public void onDataLoaded(List<?> data, boolean hasMore) {
        loading = false;
    }

    /** The item at this position (with this id) was deleted from the list. */
    public void onItemDeletedNew(int position, String aid) {
        if (curIndex > position && curIndex > 0) {
            curIndex--;
        }
    }

    /** An item changed somewhere in the app. */
    public void onAwemeChanged(AwemeChangedEvent event) {
    }

    /** An item was disliked. */
    public void onDislikeAwemeEvent(DislikeAwemeEvent event) {
    }

    /** A player of some page changed state. */
    public void onVideoPlayerEvent(VideoPlayerEvent event) {
    }

    /** Readies the view holder at this index ahead of its page. */
    public void preloadViewHolder(AbstractFeedAdapter adapter, Handler handler, int index) {
        if (adapter != null && index >= 0 && index < adapter.getCount()) {
            preloadedIndex = index;
        }
    }

    /** Readies the next page's view holder now (a deferred preload runs this). */
    public void preloadViewHolderNow(AbstractFeedAdapter adapter) {
        preloadViewHolder(adapter, null, curIndex + 1);
    }

    @Override
    public void handleMsg(Message message) {
    }

    /** The tag the panel's listeners are kept under. */
    public String getListenerTag() {
        return "FullFeedFragmentPanel";
    }

    /** Tells who follows the page's tab that the tab is on show. */
    public static final class TabHelper {
        private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

        public void addVisibleListener(Runnable listener) {
            listeners.add(listener);
        }

        public void notifyVisible() {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }
}
