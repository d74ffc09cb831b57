package com.ss.android.ugc.aweme.feed.danmaku.adapter;

import X.DanmakuFeedModel;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;

/**
 * The danmaku model that the feed converter makes from a feed item's VideoItemParams: its aweme,
 * its fragment and where it is shown.
 */
public final class FeedDanmakuModelConvert$covert$1 extends DanmakuFeedModel {
    public final VideoItemParams params;
    /** The same params, under the name DanProxyPresenter reads them by. */
    public final VideoItemParams feedModel;

    public FeedDanmakuModelConvert$covert$1(VideoItemParams params) {
        super(params.getAweme(), params.getFragment(), params.getEventType(), params.getFeedPageType());
        this.params = params;
        this.feedModel = params;
    }

    @Override
    public Object getModel() {
        return params;
    }
}
