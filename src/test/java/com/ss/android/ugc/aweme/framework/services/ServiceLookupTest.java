/*
 * Checks that ServiceManager, asked for INearbyC2FeedService, returns a NearbyFeedService; it runs
 * under the plain JUnit runner.
 */
package com.ss.android.ugc.aweme.framework.services;

import static org.junit.Assert.assertTrue;

import com.bytedance.locallife.aweme.groupon.container.api.INearbyC2FeedService;
import com.bytedance.locallife.aweme.groupon.container.impl.NearbyFeedService;

import org.junit.Test;

/** A looked-up service interface finds the implementation registered in META-INF/services. */
public class ServiceLookupTest {
    @Test
    public void findsTheRegisteredImplementation() {
        assertTrue(ServiceManager.get().getService(INearbyC2FeedService.class) instanceof NearbyFeedService);
    }
}
