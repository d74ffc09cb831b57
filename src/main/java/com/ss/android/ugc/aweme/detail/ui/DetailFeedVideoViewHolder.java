package com.ss.android.ugc.aweme.detail.ui;

import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

import java.util.List;

/** A detail feed page's video holder; a page of its own kind may add UI modules to it (none by default). */
public class DetailFeedVideoViewHolder extends VideoViewHolder {
    public DetailFeedVideoViewHolder(VideoViewHolderProducerParams params) {
        super(params);
    }

    /** The UI modules this holder adds (null: none). */
    public List<QUIModule> getDynamicModules() {
        return null;
    }
}
