/*
 * Resolves an INearbyC2FeedService from ServiceLocator and, when none is registered, falls back to
 * the NearbyFeedService singleton. The static block builds one instance when the class is
 * initialized.
 */
package com.bytedance.locallife.aweme.groupon.container.api;

import X.ServiceLocator;

import com.bytedance.locallife.aweme.groupon.container.impl.NearbyFeedService;

public final class NearbyC2FeedService implements INearbyC2FeedService {
    public final INearbyC2FeedService service;

    static {
        new NearbyC2FeedService();
    }

    public NearbyC2FeedService() {
        // Falls back to the default implementation when no service is registered.
        Object registered = ServiceLocator.getService(INearbyC2FeedService.class, false);
        this.service = registered == null ? NearbyFeedService.getInstance() : ((INearbyC2FeedService)registered);
    }
}
