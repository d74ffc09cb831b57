package com.ss.android.ugc.aweme.poi;

import com.ss.android.ugc.aweme.poi.service.IPoiService;

import java.util.UUID;

/** The POI module's service. Its experiment styles read their defaults (the plain style). */
public final class PoiServiceImpl implements IPoiService {
    private static final PoiServiceImpl INSTANCE = new PoiServiceImpl();
    private volatile boolean cubeInited;

    private PoiServiceImpl() {
    }

    public static IPoiService getInstance() {
        return INSTANCE;
    }

    public static IPoiService getService() {
        return INSTANCE;
    }

    @Override
    public int getPoiDetailCardPictureExpStyle() {
        return 0;
    }

    @Override
    public boolean isPoiDetailCardPictureExpPlanB() {
        return getPoiDetailCardPictureExpStyle() == 2;
    }

    @Override
    public boolean isPoiDetailCardUseNewBackground() {
        return getPoiDetailCardPictureExpStyle() >= 3;
    }

    @Override
    public String generateTrackSession() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public void onCubeInit() {
        cubeInited = true;
    }

    @Override
    public boolean isCubeInited() {
        return cubeInited;
    }
}
