package com.ss.android.ugc.aweme.poi.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The POI pages' server setting ("poi_setting"). Its optimize flags switch the pages' optimizations
 * on bit by bit (8: preload the rate list's Lynx cards).
 */
public class PoiSetting {

    @SerializedName("optimize_flags")
    private int optimizeFlags;

    public int getOptimizeFlags() {
        return optimizeFlags;
    }
}
