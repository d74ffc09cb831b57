package com.ss.android.ugc.aweme.poi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A point of interest (a shop, a place): its id, name, city, backend type, address and saved state. */
public class PoiStruct implements Serializable {
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("poi_name")
    public String poiName;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("poi_backend_type")
    public String poiBackendType;
    @SerializedName("backend_type_code")
    public String backendTypeCode;
    @SerializedName("address")
    public String address;
    @SerializedName("collect_status")
    public int collectStatus;
    @SerializedName("is_important_poi")
    public boolean isImportantPoi;
    /** The areas the POI's vouchers are released in, as the coupon card passes them on. */
    public java.util.List<Integer> voucherReleaseAreas;
    public PoiShareInfo shareInfo;

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getBackendTypeCode() {
        return backendTypeCode;
    }

    public String getAddressStr() {
        return address == null ? "" : address;
    }

    /** The user saved the POI (collect status 1). */
    public boolean isCollected() {
        return collectStatus == 1;
    }

    /** The POI's extra info as the server sends it in JSON (its service type). */
    @com.google.gson.annotations.SerializedName("poi_json_struct")
    public PoiJsonStruct poiJsonStruct;

    /** A POI's extra info: the kind of service it offers. */
    public static class PoiJsonStruct implements Serializable {
        @com.google.gson.annotations.SerializedName("service_type")
        public String serviceType;

        public String serviceType() {
            return serviceType;
        }
    }
}
