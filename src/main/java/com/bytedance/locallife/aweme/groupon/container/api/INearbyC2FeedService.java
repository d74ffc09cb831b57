/*
 * Interface with no methods, resolved through ServiceLocator by NearbyC2FeedService.
 */
package com.bytedance.locallife.aweme.groupon.container.api;

public interface INearbyC2FeedService {
}
