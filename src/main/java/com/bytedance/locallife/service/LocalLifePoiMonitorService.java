package com.bytedance.locallife.service;

/** Remembers the POI whose page is loading, so the POI monitors report their events under it. */
public final class LocalLifePoiMonitorService {
    private static final LocalLifePoiMonitorService INSTANCE = new LocalLifePoiMonitorService();

    private volatile String poiId;

    private LocalLifePoiMonitorService() {
    }

    public static LocalLifePoiMonitorService getInstance() {
        return INSTANCE;
    }

    public void storePoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiId() {
        return poiId;
    }
}
