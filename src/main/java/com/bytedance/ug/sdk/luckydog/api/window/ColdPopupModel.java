/*
 * Gson-mapped model of a cold_popups array whose entries each carry an activity URL and an
 * activity id. The getters return the stored fields as they are, so a key missing from the JSON
 * reads as null.
 */
package com.bytedance.ug.sdk.luckydog.api.window;

import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ColdPopupModel {
    @SerializedName("cold_popups")
    public ArrayList<ColdDataInfo> coldPopups;

    public final ArrayList<ColdDataInfo> getColdPopups() {
        return coldPopups;
    }

    public static class ColdDataInfo {
        @SerializedName("activity_url")
        public String activityUrl;
        @SerializedName("activity_id")
        public String activityId;

        public final String getActivityUrl() {
            return activityUrl;
        }

        public final String getActivityId() {
            return activityId;
        }
    
        @Override
        public final String toString() {
            // Builds the text in a StringBuilder taken from StringBuilderCache and handed back
            // through release. For example, activityUrl a and activityId 1 give
            // ColdDataInfo{activityUrl='a', activityId='1'}.
            return StringBuilderCache.release(StringBuilderCache.get()
                    .append("ColdDataInfo{activityUrl='")
                    .append(activityUrl)
                    .append('\'')
                    .append(", activityId='")
                    .append(activityId)
                    .append('\'')
                    .append('}'));
        }
    }
}
