package com.ss.android.ugc.aweme.poi.model.feed;

import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;

import java.io.Serializable;

/** A POI detail nearby card's data: its POI. */
public class NearbyPoiDetailCardData implements Serializable {
    public SimplePoiInfoStruct poiInfo;

    public SimplePoiInfoStruct getPoiInfo() {
        return poiInfo;
    }
}
