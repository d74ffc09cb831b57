package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.feed.param.FeedParam;

/** The params of a feed page that its adapter and view holders read: the page's feed params. */
public class BaseFeedPageParams {
    public final FeedParam param;

    public BaseFeedPageParams(FeedParam param) {
        this.param = param;
    }
}
