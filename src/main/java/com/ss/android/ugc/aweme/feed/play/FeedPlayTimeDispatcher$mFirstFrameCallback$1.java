/*
 * Singleton observer for first-frame events. It looks up the list panel's current view holder and
 * then calls onStart on the dispatcher's current PlayTimeListener, doing nothing when no listener
 * is registered.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.FeedPanelHolder;
import X.PlayTimeListener;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;

public final class FeedPlayTimeDispatcher$mFirstFrameCallback$1<T> implements Observer {
    public static final FeedPlayTimeDispatcher$mFirstFrameCallback$1 INSTANCE = new FeedPlayTimeDispatcher$mFirstFrameCallback$1<>();

    final public void onChanged(Object value) {
        // The value is cast to FeedFirstFrameParam, so any other type fails here.
        FeedFirstFrameParam feedFirstFrameParam2 = (FeedFirstFrameParam) value;
        feedFirstFrameParam2.getId();
        FeedPanelHolder listFragmentPanel = feedFirstFrameParam2.getListFragmentPanel();
        // A missing panel gives no holder instead of a null dereference.
        IFeedViewHolder holder = listFragmentPanel != null ? listFragmentPanel.getCurrentViewHolder() : null;
        if (holder != null) {
            holder.getVideoItemParams();
        }
        PlayTimeListener listener = FeedPlayTimeDispatcher.getCurrentListener();
        if (listener != null) {
            listener.onStart();
        }
    }
}
