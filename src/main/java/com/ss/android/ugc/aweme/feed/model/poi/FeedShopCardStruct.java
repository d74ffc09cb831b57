package com.ss.android.ugc.aweme.feed.model.poi;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The shop card that the nearby feed shows in a video's place: the main POI, the other nearby
 * POIs, the recommendations (three or more are shown, the first three of them), the SPUs (the
 * first one is shown), whether it uses the large style, where it came from (cache or network)
 * the feed data it keeps in step with, and its background.
 */
public class FeedShopCardStruct implements Serializable {
    public NearbySyncData syncData;
    public Integer cacheSource;
    public NearbyPoiInfoStruct poiInfoStruct;
    public List<NearbyPoiInfoStruct> nearbyPoiInfo;
    public List<FeedShopRecommendStruct> recommendInfo;
    public List<SpuInfoStruct> spuInfoList;
    public boolean largeStyle;
    public FeedShopBackgroundStruct backgroundInfo;

    public NearbySyncData getSyncData() {
        return syncData;
    }

    public Integer getCacheSource() {
        return cacheSource;
    }

    public NearbyPoiInfoStruct getPoiInfoStruct() {
        return poiInfoStruct;
    }

    public List<NearbyPoiInfoStruct> getNearbyPoiInfo() {
        return nearbyPoiInfo;
    }

    public List<FeedShopRecommendStruct> getRecommendInfo() {
        return recommendInfo;
    }

    /** The SPUs, never null. */
    public List<SpuInfoStruct> spuInfoList() {
        return spuInfoList == null ? new ArrayList<>() : spuInfoList;
    }
}
