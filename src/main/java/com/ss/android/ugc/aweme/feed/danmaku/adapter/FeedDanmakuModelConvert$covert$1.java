package com.ss.android.ugc.aweme.feed.danmaku.adapter;

import X.DanmakuFeedModel;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;

/**
 * The danmaku model that the feed converter makes from a feed item's VideoItemParams: its aweme,
 * its fragment and where it is shown.
 */
public final class FeedDanmakuModelConvert$covert$1 extends DanmakuFeedModel {
    public final VideoItemParams params;

    public FeedDanmakuModelConvert$covert$1(VideoItemParams params) {
        super(params.getAweme(), params.getFragment(), params.getEventType(), params.getFeedPageType());
        this.params = params;
    }
}
