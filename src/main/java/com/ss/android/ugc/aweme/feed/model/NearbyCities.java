package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The cities that the nearby page offers, and the city the user is in. */
public class NearbyCities implements Serializable {
    @SerializedName("current_city")
    public CityBean currentCity;
    @SerializedName("all_city_list")
    public List<CityBean> allCityList;

    public static class CityBean implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("code")
        public String cityCode;
        @SerializedName("nearby_label_name")
        public String nearbyLabelName;
        /** The code of the city the user roams in (browsing another city than their own). */
        @SerializedName("roam_city_code")
        public String roamCityCode;
        @SerializedName("current_position_name")
        public String currentPositionName;
        /** Whether the city is an L3 city (the nearby settings request sends city type 3 for one). */
        public boolean isL3;

        public CityBean() {
        }

        public String getName() {
            return name;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getNearbyLabelName() {
            return nearbyLabelName;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CityBean && cityCode != null && cityCode.equals(((CityBean) o).cityCode);
        }

        @Override
        public int hashCode() {
            return cityCode == null ? 0 : cityCode.hashCode();
        }
    }
}
