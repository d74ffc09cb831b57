/*
 * Base adapter for a staggered cell feed. The superclass keeps the items in mItems along with the
 * header and load-more footer, while view-type lookup, holder creation and binding go to the
 * CellHolderFactory that a subclass supplies. setData passes the new list to each non-null
 * listener from getDataListeners, clears the panel's loadMoreRequested flag and starts fresh
 * position sets. The attach and detach callbacks then use those sets so that each
 * WindowAttachAwareHolder hears onFirstAttachedToWindow and onDetachedFromWindow at most once per
 * position for each data set. The panel lifecycle calls toggle the resumed flag and pause, resume
 * or clear the LiveCellCallback that the constructor builds.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter;

import shared.FeedDataListener;
import shared.OnViewAttachedToWindowListener;
import shared.WindowAttachAwareHolder;
import shared.NearbyLiveCard;
import shared.CellHolderFactory;
import shared.CellBindPayload;
import shared.FeedDataLoader;
import shared.LiveCellCallback;
import shared.PanelLifecycleObserver;

import Y.ARunnableS70S0100000_7;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener;
import com.ss.android.ugc.aweme.common.adapter.AnimatedAdapter;
import com.ss.android.ugc.aweme.common.adapter.LoadMoreRecyclerViewAdapter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.CellFeedFragmentPanel;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CellFeedAdapter extends AnimatedAdapter implements PanelLifecycleObserver {
    public FeedDataLoader dataLoader;
    public final int feedType;
    public final String eventLabel;
    /**
     * Created once in the constructor from the panel's hostContext. The lifecycle callbacks then
     * pause it, post resume work for it, or clear its entries.
     */
    public final LiveCellCallback feedCache;
    public final CellFeedFragmentPanel fragmentPanel;
    /**
     * True between onResume and onPause, and set before the cache work in each of those methods.
     */
    public boolean resumed;
    public final OnViewAttachedToWindowListener attachListener;
    // Positions whose holders were already notified of their first attach / detach since the last setData
    public Set<Integer> boundPositions;
    public Set<Integer> detachedPositions;
    public OnAwemeClickListener mOnClickListener;

    public abstract List<FeedDataListener<List<? extends Aweme>>> getDataListeners();

    public abstract CellHolderFactory getHolderFactory();

    @Override
    public final void onDestroy() {
        if (this.feedCache != null) {
            this.feedCache.entries.clear();
        }
    }

    @Override
    public final void onPause() {
        this.resumed = false;
        if (this.feedCache != null) {
            this.feedCache.pause();
        }
    }

    @Override
    public final void onResume() {
        this.resumed = true;
        if (this.feedCache != null) {
            // The work is posted to a new handler instead of running inline, so it happens after
            // this onResume call returns. The name given to the handler tags where it came from.
            Handler handler = new TransmitHandler();
            QmiHandler.setName2(handler, "CellFeedAdapter_onResume");
            handler.post(new ARunnableS70S0100000_7(this, 4));
        }
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final boolean needCallHolderAttached(RecyclerView.ViewHolder viewHolder) {
        return viewHolder instanceof NearbyLiveCard;
    }

    @Override
    public final int getLoadMoreHeight(View view) {
        // A null view gives a load-more height of zero. Otherwise the height is 95dp converted to
        // pixels, e.g. 285 px at density 3.
        if (view == null) {
            return 0;
        }
        return (int) UIUtils.dip2Px(view.getContext(), 95.0f);
    }

    @Override
    public final void setDataAfterLoadLatest(List<Aweme> list) {
        super.setDataAfterLoadLatest(list);
        // Like setData and setLoadMoreListener, this resets the panel's loadMoreRequested flag
        // after the superclass update.
        if (this.fragmentPanel != null) {
            this.fragmentPanel.loadMoreRequested = false;
        }
    }

    @Override
    public final void setLoadMoreListener(LoadMoreRecyclerViewAdapter.ILoadMore iLoadMore) {
        super.setLoadMoreListener(iLoadMore);
        if (this.fragmentPanel != null) {
            this.fragmentPanel.loadMoreRequested = false;
        }
    }

    @Override
    public void setLoadingPadding(View view) {
        if (view != null) {
            // Bottom padding of 40.5dp, truncated to an int, e.g. 81 px at density 2.
            // NearByAdapter overrides this with 32dp.
            view.setPadding(0, 0, 0, (int) UIUtils.dip2Px(view.getContext(), 40.5f));
        }
    }

    public final Aweme getAwemeAt(int i) {
        if (this.mItems == null) {
            return null;
        }
        // Returns null instead of throwing when the index falls outside either getBasicItemCount
        // or the list size, e.g. index 5 with 5 items.
        if (i < 0 || i >= getBasicItemCount() || i >= this.mItems.size()) {
            return null;
        }
        return this.mItems.get(i);
    }

    @Override
    public final int getBasicItemViewType(int i) {
        int basicItemViewType = super.getBasicItemViewType(i);
        // A non-zero type from the superclass is returned unchanged; only 0 falls through to the
        // factory.
        if (basicItemViewType != 0) {
            return basicItemViewType;
        }
        // The factory indexes into mItems, so the header's slot is subtracted: with a header,
        // adapter position 3 asks for item 2.
        return getHolderFactory().getItemViewType(i - (getHeaderView() == null ? 0 : 1), this.mItems);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        int adapterPosition = viewHolder.getAdapterPosition();
        // A holder is reported detached only once per position until setData replaces the set.
        // Before the first setData the set is still null, so nothing is reported.
        if (this.detachedPositions != null && !this.detachedPositions.contains(Integer.valueOf(adapterPosition)) && (viewHolder instanceof WindowAttachAwareHolder)) {
            ((WindowAttachAwareHolder) viewHolder).onDetachedFromWindow();
            this.detachedPositions.add(Integer.valueOf(adapterPosition));
        }
    }

    @Override
    public final void setData(List<Aweme> list) {
        super.setData(list);
        // Listeners see the list after the superclass has stored it, and null entries are skipped.
        if (getDataListeners() != null) {
            for (FeedDataListener listener : getDataListeners()) {
                if (listener != null) {
                    listener.onDataSet(list);
                }
            }
        }
        if (this.fragmentPanel != null) {
            this.fragmentPanel.loadMoreRequested = false;
        }
        // New sets let every position fire its first-attach and detach callbacks once more for the
        // new data.
        this.boundPositions = new HashSet();
        this.detachedPositions = new HashSet();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        // The attach listener hears only about NearbyLiveCard holders, and only while the panel
        // reports itself user-visible. This runs on every attach, unlike the once-per-position
        // call below.
        if ((viewHolder instanceof NearbyLiveCard) && this.fragmentPanel != null && this.fragmentPanel.getUserVisibleHint() && this.attachListener != null) {
            this.attachListener.onViewAttachedToWindow(viewHolder);
        }
        int adapterPosition = viewHolder.getAdapterPosition();
        if (this.boundPositions != null && !this.boundPositions.contains(Integer.valueOf(adapterPosition)) && (viewHolder instanceof WindowAttachAwareHolder)) {
            ((WindowAttachAwareHolder) viewHolder).onFirstAttachedToWindow();
            this.boundPositions.add(Integer.valueOf(adapterPosition));
        }
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position i has already had the header slot removed by onBindBasicViewHolder, and binding
        // always uses the default payload.
        getHolderFactory().bindViewHolder(this.mItems, i, viewHolder, CellBindPayload.DEFAULT);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return getHolderFactory().createViewHolder(viewGroup, i);
    }

    @Override
    public void onBindBasicViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int basicItemViewType = getBasicItemViewType(i);
        // When the factory has a delegate for this view type, the header slot is removed before
        // binding: with a header, position 4 binds item 3, while position 0 passes through
        // unchanged. Types without a delegate use the superclass binding.
        if (getHolderFactory().findDelegate(basicItemViewType) != null) {
            onBindItemViewHolder(viewHolder, getHeaderView() != null && i != 0 ? i - 1 : i);
            return;
        }
        super.onBindBasicViewHolder(viewHolder, i);
    }

    public CellFeedAdapter(CellFeedFragmentPanel fragment, String eventLabel, OnAwemeClickListener onAwemeClickListener, OnViewAttachedToWindowListener onViewAttachedToWindowListener, int feedType) {
        this.eventLabel = eventLabel;
        this.mOnClickListener = onAwemeClickListener;
        this.fragmentPanel = fragment;
        this.attachListener = onViewAttachedToWindowListener;
        this.feedType = feedType;
        // fragment must be non-null because its hostContext is read here.
        this.feedCache = new LiveCellCallback(fragment.hostContext);
    }
}
