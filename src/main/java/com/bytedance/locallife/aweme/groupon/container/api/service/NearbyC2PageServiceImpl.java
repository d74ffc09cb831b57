package com.bytedance.locallife.aweme.groupon.container.api.service;

/** The default nearby C2 page service: one instance for the app. */
public final class NearbyC2PageServiceImpl implements INearbyC2PageService {
    private static volatile NearbyC2PageServiceImpl instance;

    public static NearbyC2PageServiceImpl getInstance() {
        if (instance == null) {
            synchronized (NearbyC2PageServiceImpl.class) {
                if (instance == null) {
                    instance = new NearbyC2PageServiceImpl();
                }
            }
        }
        return instance;
    }
}
