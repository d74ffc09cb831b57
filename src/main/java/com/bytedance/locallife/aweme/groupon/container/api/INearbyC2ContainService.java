/*
 * Contract for looking up the NearbyC2Container that belongs to a NearbyPageType.
 */
package com.bytedance.locallife.aweme.groupon.container.api;

import X.NearbyC2Container;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

public interface INearbyC2ContainService {
    NearbyC2Container getContainer(NearbyPageType nearbyPageType);
}
