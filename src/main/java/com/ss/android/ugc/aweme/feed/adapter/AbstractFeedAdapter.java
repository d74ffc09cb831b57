package com.ss.android.ugc.aweme.feed.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.feed.controller.IHandlePlay;
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;

import java.util.Collections;
import java.util.List;

/**
 * A feed page's adapter: one video view holder per item of the page's list, each item view taking
 * the page's touch listener. It keeps the bound holders by position.
 */
public abstract class AbstractFeedAdapter extends RecyclerView.Adapter<BaseFeedViewHolder> {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final OnInternalEventListener<VideoEvent> eventListener;
    protected final IFeedContext feedContext;
    protected final Fragment fragment;
    protected final View.OnTouchListener touchListener;
    protected final BaseFeedPageParams pageParams;
    protected final IHandlePlay handlePlay;
    private List<Aweme> items = Collections.emptyList();
    private boolean hasMore;
    private final SparseArray<BaseFeedViewHolder> holders = new SparseArray<>();

    public AbstractFeedAdapter(Context context, LayoutInflater inflater,
            OnInternalEventListener<VideoEvent> eventListener, IFeedContext feedContext,
            Fragment fragment, View.OnTouchListener touchListener, BaseFeedPageParams pageParams,
            IHandlePlay handlePlay) {
        this.context = context;
        this.inflater = inflater;
        this.eventListener = eventListener;
        this.feedContext = feedContext;
        this.fragment = fragment;
        this.touchListener = touchListener;
        this.pageParams = pageParams;
        this.handlePlay = handlePlay;
    }

    /** The list the adapter shows (the page's own list, not a copy). */
    public void setItems(List<Aweme> items) {
        this.items = items == null ? Collections.<Aweme>emptyList() : items;
        notifyDataSetChanged();
    }

    /** Shows a copy of these items in place of the current ones. */
    public void setData(List<Aweme> items) {
        setItems(items == null ? null : new java.util.ArrayList<>(items));
    }

    /** Whether the page can load more items after these. */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Puts the items in at this index (clamped to the list), as {@code type} of insert; with
     * {@code notify} the list is told to redraw.
     */
    public void insertList(List<Aweme> list, int index, int type, boolean notify) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<Aweme> merged = new java.util.ArrayList<>(items);
        merged.addAll(Math.max(0, Math.min(index, merged.size())), list);
        items = merged;
        holders.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public Aweme getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * The item at the position as it plays: a wrapped item's original. The items here carry no
     * forwarded original, so that is the item itself.
     */
    public Aweme getWrappedOriginalItem(int position) {
        return getItem(position);
    }

    /** How many items the adapter shows (as {@link #getItemCount()}). */
    public int getCount() {
        return getItemCount();
    }

    /** The holder last bound at the position, or null. */
    public BaseFeedViewHolder getViewHolder(int position) {
        return holders.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(newItemView());
    }

    private FrameLayout newItemView() {
        FrameLayout itemView = new FrameLayout(context);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemView.setOnTouchListener(touchListener);
        return itemView;
    }

    /** What a page's own video holder is made with: a new item view, and the page's params. */
    protected VideoViewHolderProducerParams producerParams(ViewGroup parent) {
        VideoViewHolderProducerParams params = new VideoViewHolderProducerParams(newItemView(),
                pageParams == null || pageParams.param == null ? null : pageParams.param.eventType,
                eventListener, fragment);
        params.parent = parent;
        params.inflater = inflater;
        params.mFeedContext = feedContext;
        params.pageParams = pageParams;
        return params;
    }

    @Override
    public void onBindViewHolder(BaseFeedViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind(getItem(position), position);
        } else {
            holder.bind(getItem(position));
        }
        int previous = holders.indexOfValue(holder);
        if (previous >= 0) {
            holders.removeAt(previous);
        }
        holders.put(position, holder);
    }
}
