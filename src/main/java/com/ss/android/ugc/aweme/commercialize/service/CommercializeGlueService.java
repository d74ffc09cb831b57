package com.ss.android.ugc.aweme.commercialize.service;

/**
 * The commerce glue between the feed and the creation tools. It keeps the star-atlas (brand
 * order) info of the publish being made until it is removed.
 */
public class CommercializeGlueService {
    private static final CommercializeGlueService INSTANCE = new CommercializeGlueService();

    private volatile String starAtlasInfo;

    public static CommercializeGlueService getInstance() {
        return INSTANCE;
    }

    public String getStarAtlasInfo() {
        return starAtlasInfo;
    }

    public void setStarAtlasInfo(String starAtlasInfo) {
        this.starAtlasInfo = starAtlasInfo;
    }

    /** Drops the star-atlas info, so the next publish carries none. */
    public void removeStarAtlasInfo() {
        starAtlasInfo = null;
    }
}
