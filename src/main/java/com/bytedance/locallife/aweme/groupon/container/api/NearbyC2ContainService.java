/*
 * Process-wide facade for container lookup. At class initialization it builds INSTANCE, whose
 * constructor asks ServiceLocator for an INearbyC2ContainService and otherwise takes the
 * NearbyC2ContainServiceImpl singleton. getContainer passes each request to that resolved service.
 */
package com.bytedance.locallife.aweme.groupon.container.api;

import X.NearbyC2Container;
import X.ServiceLocator;

import com.bytedance.locallife.aweme.groupon.container.impl.NearbyC2ContainServiceImpl;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2ContainService implements INearbyC2ContainService {
    public final INearbyC2ContainService service;
    /**
     * Created once in the static initializer, so the service lookup happens on first use of the
     * class, and an implementation registered later is never picked up.
     */
    public static final NearbyC2ContainService INSTANCE;

    public NearbyC2ContainService() {
        // Falls back to the default implementation when no service is registered.
        Object registered = ServiceLocator.getService(INearbyC2ContainService.class, false);
        this.service = registered == null ? NearbyC2ContainServiceImpl.getInstance() : ((INearbyC2ContainService)registered);
    }

    @Override  // com.bytedance.locallife.aweme.groupon.container.api.INearbyC2ContainService
    public final NearbyC2Container getContainer(NearbyPageType nearbyPageType) {
        CheckNpeV2.throwNpe1(nearbyPageType, 0);
        // Whatever the resolved service returns is handed back unchanged, including whether
        // repeated calls for one page type share a container.
        return this.service.getContainer(nearbyPageType);
    }

    static {
        INSTANCE = new NearbyC2ContainService();
    }
}
