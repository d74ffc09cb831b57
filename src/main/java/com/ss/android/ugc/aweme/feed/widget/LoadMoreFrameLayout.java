package com.ss.android.ugc.aweme.feed.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/** The footer of a feed list: it shows its empty view once a load-more brings nothing more. */
public class LoadMoreFrameLayout extends FrameLayout {
    private View loadMoreEmptyView;

    /** Told when the list asks for more; null until the first listener is added. */
    public List<LoadMoreListener> loadMoreListeners;

    /** A listener of the footer's load-more requests. */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreFrameLayout(Context context) {
        super(context);
    }

    /** The view shown when there is nothing more to load; it replaces any earlier one and starts hidden. */
    public void setLoadMoreEmptyView(View view) {
        if (loadMoreEmptyView != null) {
            removeView(loadMoreEmptyView);
        }
        loadMoreEmptyView = view;
        if (view != null) {
            view.setVisibility(View.GONE);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public View getLoadMoreEmptyView() {
        return loadMoreEmptyView;
    }

    /** Shows (or hides) the empty view for the end of the list. */
    public void showLoadMoreEmpty(boolean show) {
        if (loadMoreEmptyView != null) {
            loadMoreEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The list asks for more: every listener is told, in the order they were added. */
    public void notifyLoadMore() {
        if (loadMoreListeners != null) {
            for (LoadMoreListener listener : new java.util.ArrayList<>(loadMoreListeners)) {
                listener.onLoadMore();
            }
        }
    }
}
