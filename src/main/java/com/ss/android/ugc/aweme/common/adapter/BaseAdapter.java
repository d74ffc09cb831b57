package com.ss.android.ugc.aweme.common.adapter;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of items {@code T} with an optional load-more footer: subclasses make and bind the
 * item rows ("basic" rows); the footer row follows them while {@link #setShowFooter} is on.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_FOOTER = -1;

    protected List<T> mItems = new ArrayList<>();
    protected boolean mShowFooter;

    public List<T> getData() {
        return mItems;
    }

    public void setData(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setShowFooter(boolean show) {
        if (mShowFooter != show) {
            mShowFooter = show;
            notifyDataSetChanged();
        }
    }

    public boolean isShowFooter() {
        return mShowFooter;
    }

    /** The colour of the footer's loading text; 0 leaves the default. */
    protected int mLoadingTextColor;
    /** The colour of the footer's load-error text; 0 leaves the default. */
    protected int mLoadingErrorColor;
    /** The footer's text when the list is empty; 0 for none. */
    protected int mLoadEmptyTextResId;

    public void setLoaddingTextColor(int color) {
        mLoadingTextColor = color;
    }

    public void setLoadingErrorColor(int color) {
        mLoadingErrorColor = color;
    }

    public void setLoadEmptyTextResId(int resId) {
        mLoadEmptyTextResId = resId;
    }

    public int getBasicItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public int getBasicItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateBasicViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicViewHolder(RecyclerView.ViewHolder holder, int position);

    /** The footer row: a progress spinner while more items load. */
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(bar) {
        };
    }

    @Override
    public int getItemCount() {
        return getBasicItemCount() + (mShowFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mShowFooter && position == getBasicItemCount()) {
            return TYPE_FOOTER;
        }
        return getBasicItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent);
        }
        return onCreateBasicViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindBasicViewHolder(holder, position);
        }
    }
}
