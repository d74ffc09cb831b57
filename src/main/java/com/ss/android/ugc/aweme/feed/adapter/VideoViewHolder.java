package com.ss.android.ugc.aweme.feed.adapter;

import android.view.View;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;

/** A video item's view holder; its widgets share the holder's data center. */
public class VideoViewHolder extends BaseFeedViewHolder {
    private final DataCenter dataCenter = new DataCenter();

    public VideoViewHolder(View itemView) {
        super(itemView);
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }
}
