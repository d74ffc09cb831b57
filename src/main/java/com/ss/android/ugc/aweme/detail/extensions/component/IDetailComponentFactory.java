package com.ss.android.ugc.aweme.detail.extensions.component;

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import java.util.List;

/**
 * Makes a component for the detail feed pages whose params meet its condition; the page event types
 * it follows ("all" for every page) and its id name it among the factories.
 */
public interface IDetailComponentFactory {
    List eventTypes();

    String getId();

    boolean isMeetCondition(FeedParam feedParam);

    IDetailFeedComponent createDetailComponent(IDetailFeedContext iDetailFeedContext);
}
