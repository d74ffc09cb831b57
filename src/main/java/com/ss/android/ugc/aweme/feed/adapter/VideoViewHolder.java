package com.ss.android.ugc.aweme.feed.adapter;

import android.view.View;

/** A video item's view holder. */
public class VideoViewHolder extends BaseFeedViewHolder {

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
