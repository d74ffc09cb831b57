package com.ss.android.ugc.aweme.poi.service;

/** The POI module's answers to the feed and detail pages. */
public interface IPoiService {
    /** The POI detail card's picture style (0: the plain style). */
    int getPoiDetailCardPictureExpStyle();

    boolean isPoiDetailCardPictureExpPlanB();

    boolean isPoiDetailCardUseNewBackground();

    /** A new id for one POI browsing session's events. */
    String generateTrackSession();

    /** The POI container engine has started. */
    void onCubeInit();

    boolean isCubeInited();
}
