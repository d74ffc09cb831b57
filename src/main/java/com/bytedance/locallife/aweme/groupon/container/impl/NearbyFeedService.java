/*
 * Lazily creates a single NearbyFeedService with double-checked locking; NearbyC2FeedService uses
 * it as the fallback feed service.
 */
package com.bytedance.locallife.aweme.groupon.container.impl;

import com.bytedance.locallife.aweme.groupon.container.api.INearbyC2FeedService;

public final class NearbyFeedService implements INearbyC2FeedService {
    /**
     * volatile, so a thread that sees a non-null instance outside the lock also sees a fully
     * constructed object.
     */
    public static volatile NearbyFeedService instance;

    public static NearbyFeedService getInstance() {
        if(NearbyFeedService.instance == null) {
            synchronized(NearbyFeedService.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one instance.
                if(NearbyFeedService.instance == null) {
                    NearbyFeedService.instance = new NearbyFeedService();
                }
            }
        }
        return NearbyFeedService.instance;
    }
}
