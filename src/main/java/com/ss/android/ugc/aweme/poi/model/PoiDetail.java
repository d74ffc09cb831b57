package com.ss.android.ugc.aweme.poi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A POI page's detail response: the POI's id, backend type and city, whether the user saved it. */
public class PoiDetail implements Serializable {
    /** Extra parts of the POI (its comment info), as the POI cards read them. */
    public PoiExtension poiExtension;
    /** The POI's running activity, whose coupon the coupon card shares. */
    public PoiActivityInfo poiActivityInfo;

    @SerializedName("poi_info")
    public PoiStruct poiStruct;
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("backend_type")
    public String backendType;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("is_collected")
    public boolean isCollected;

    /** The global props and common data the page's Lynx cards are loaded with. */
    public String lynxGlobalProps;

    public String lynxCommonData;
    @SerializedName("display_style")
    public int displayStyle;
    @SerializedName("rate_digg_hint")
    public X.RateDiggHint rateDiggHint;
    /** The POI page's skin, by part ("page_skin_config", "ugc_module_skin_config", "coi_module"), each part's JSON. */
    @SerializedName("page_skin_style")
    public java.util.Map<String, String> pageSkinStyle;
    /** The POI page's own page (its url), when the POI has one. */
    @SerializedName("poi_page_info")
    public PoiPageInfo poiPageInfo;
    /** The text of the POI's collect card (its share-to-friends card), when the server sets one. */
    @SerializedName("collect_text_config")
    public PoiCollectTextConfig collectTextConfig;
    /** The sort option the rating list shows now (its label goes with the list's "more" click). */
    public transient X.PoiUgcSortFilterOption currentSortButton;
    /** The sort the rating list shows now (the option's sortBy), null before one is chosen. */
    public transient Integer currentSort;
    /** The page's tracking params, sent with the POI feed's events (PoiTrackUtil.feed). */
    public transient java.util.Map<String, String> pageInfo;

    public PoiDetail() {
    }

    public PoiStruct getPoiStruct() {
        return poiStruct;
    }

    /** The POI's id: the detail's own, else its POI's. */
    public String getPoiId() {
        return poiId != null ? poiId : (poiStruct == null ? null : poiStruct.poiId);
    }

    public String getBackendType() {
        return backendType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLynxGlobalProps() {
        return lynxGlobalProps;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public X.RateDiggHint getRateDiggHint() {
        return rateDiggHint;
    }

    public void setRateDiggHint(X.RateDiggHint rateDiggHint) {
        this.rateDiggHint = rateDiggHint;
    }

    /** A POI's own page: its url. */
    public static class PoiPageInfo implements Serializable {
        @SerializedName("url")
        public String url;
    }
}
