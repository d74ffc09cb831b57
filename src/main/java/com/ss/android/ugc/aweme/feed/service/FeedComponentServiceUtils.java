/*
 * Lazily resolves the feed component service from FeedComponentServiceImpl and forwards type and
 * adapter-service lookups to it.
 */
package com.ss.android.ugc.aweme.feed.service;

import com.ss.android.ugc.aweme.feed.adapter.IFeedAdapterService;

public class FeedComponentServiceUtils {
    public static volatile IFeedComponentService service;

    public static IFeedComponentService getService() {
        // volatile makes the stored reference visible to other threads once it is written.
        if (service == null) {
            service = FeedComponentServiceImpl.getInstance();
        }
        return service;
    }

    public static int getFeedComponentType() {
        return getService().getType();
    }

    public static IFeedAdapterService getFeedAdapterService() {
        return getService().getFeedAdapterService();
    }
}
