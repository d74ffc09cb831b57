package com.ss.android.ugc.aweme.feed.model.poi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The short POI info a video carries in a POI list (rank) feed: the POI, its collect state and service button. */
public class SimplePoiInfoStruct implements Serializable {
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("poi_name")
    public String poiName;
    @SerializedName("collect_status")
    public int collectStatus;
    @SerializedName("is_important_poi")
    public Boolean isImportantPoi;
    @SerializedName("service_button")
    public PoiServiceButtonStruct serviceButtonStruct;

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    /** Collected when the status is 1. */
    public boolean isCollected() {
        return collectStatus == 1;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public PoiServiceButtonStruct getServiceButtonStruct() {
        return serviceButtonStruct;
    }
}
