package com.bytedance.locallife.aweme.groupon.container.api.service;

import X.ServiceLocator;

/**
 * Holds the registered page service, else the default singleton; chosen once per instance.
 */
public final class NearbyC2PageService implements INearbyC2PageService {
    public final INearbyC2PageService service;

    static {
        new NearbyC2PageService();
    }

    public NearbyC2PageService() {
        // Falls back to the default implementation when no service is registered.
        Object registered = ServiceLocator.getService(INearbyC2PageService.class, false);
        this.service = registered == null ? NearbyC2PageServiceImpl.getInstance() : ((INearbyC2PageService)registered);
    }
}
