package com.ss.android.ugc.aweme.feed.model.poi;

import java.io.Serializable;

/** One shop of a POI mall card: the shop's POI. */
public class MallShopPoiStruct implements Serializable {
    public SimplePoiInfoStruct poiInfo;
}
