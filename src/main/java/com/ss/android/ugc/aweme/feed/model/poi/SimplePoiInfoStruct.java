package com.ss.android.ugc.aweme.feed.model.poi;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.poi.model.PoiAddress;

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
    /** What a collected POI card shows: cover, address, review count, rating, an icon and the opening time. */
    public UrlModel coverImage;
    public String address;
    /** The video a POI detail card plays, when it has one. */
    public PoiCardVideo cardVideo;
    public long reviewCount;
    public String rating;
    public String iconUrl;
    public String openTime;
    /** What a liked video's POI card shows: subtitle, address text (else the POI's address), likes, tag, backend type. */
    public String poiSubtitle;
    public String addressText;
    public PoiAddress poiAddress;
    public long diggNum;
    public String poiTag;
    public String backendType;

    public String getPoiSubtitle() {
        return poiSubtitle;
    }

    public String getAddressText() {
        return addressText;
    }

    public PoiAddress getPoiAddress() {
        return poiAddress;
    }

    public long getDiggNum() {
        return diggNum;
    }

    public String getPoiTag() {
        return poiTag;
    }

    public String getBackendType() {
        return backendType;
    }

    public PoiCardVideo getCardVideo() {
        return cardVideo;
    }

    /** A POI card's video. */
    public static class PoiCardVideo implements Serializable {
        public com.ss.android.ugc.aweme.feed.model.Video video;

        public com.ss.android.ugc.aweme.feed.model.Video getVideo() {
            return video;
        }
    }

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
