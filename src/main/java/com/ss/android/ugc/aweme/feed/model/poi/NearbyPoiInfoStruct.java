package com.ss.android.ugc.aweme.feed.model.poi;

import java.io.Serializable;
import java.util.List;

/** A POI on a nearby shop card: its id, name and the tags shown under the name. */
public class NearbyPoiInfoStruct implements Serializable {
    public String poiId;
    public String poiName;
    public List<String> tags;

    public String poiId() {
        return poiId;
    }

    public String poiName() {
        return poiName;
    }
}
