package com.ss.android.ugc.aweme.feed.panel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter;
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay;
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;

import java.util.List;

/**
 * A feed page's list panel inside its fragment: the items, the adapter that shows them, and the
 * position the user is on. It is the page's {@link IFeedContext}, hears its items' events and
 * handles their play.
 */
public abstract class BaseListFragmentPanel extends FragmentPanel implements IFeedContext, IBaseListFragmentPanel, OnInternalEventListener<VideoEvent>, IHandlePlay {
    public Fragment fragment;
    public AbstractFeedAdapter adapter;
    protected FeedParam feedParam;
    protected int curIndex;
    private final com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext playerContext =
            new com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext();

    protected BaseListFragmentPanel(FeedParam feedParam) {
        this.feedParam = feedParam;
    }

    /** The items the panel shows. */
    protected abstract List<Aweme> getItems();

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int index) {
        curIndex = index;
    }

    /** The view holder of the item on show, or null. */
    public com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder getCurrentViewHolder() {
        return adapter == null ? null : adapter.getViewHolder(curIndex);
    }

    /** The item on show, or null. */
    public Aweme getCurrentItem() {
        List<Aweme> items = getItems();
        return items != null && curIndex >= 0 && curIndex < items.size() ? items.get(curIndex) : null;
    }

    @Override
    public Fragment getFragmentP() {
        return fragment;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public FragmentActivity getActivityP() {
        return fragment == null ? null : fragment.getActivity();
    }

    @Override
    public Context getContextP() {
        return fragment == null ? null : fragment.getContext();
    }

    @Override
    public FeedParam getFeedParamP() {
        return feedParam;
    }

    @Override
    public FeedParam getFeedParam() {
        return feedParam;
    }

    @Override
    public com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext feedPlayerContext() {
        return playerContext;
    }

    /** An event raised by one of the panel's items. */
    @Override
    public void onInternalEvent(VideoEvent event) {
    }
}
