package com.ss.android.ugc.aweme.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;

/** A feed item's view holder: the item it shows; its widgets share the holder's data center. */
public class BaseFeedViewHolder extends RecyclerView.ViewHolder {
    protected Aweme aweme;
    private final DataCenter dataCenter = new DataCenter();

    public BaseFeedViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Aweme aweme) {
        this.aweme = aweme;
    }

    public Aweme getAweme() {
        return aweme;
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }
}
