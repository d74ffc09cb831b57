package com.ss.android.ugc.aweme.detail.operators;

import com.ss.android.ugc.aweme.feed.param.FeedParam;

/**
 * What loads a detail page's list: a request of one kind (1 is a refresh) for the page's feed
 * params and video type.
 */
public interface IDetailPageOperator {
    void request(int type, FeedParam feedParam, int videoType, boolean isPreload);
}
