/*
 * Serializable Gson model of tracking data made of a track name and a map of parameters.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class ExtendTrackInfo implements java.io.Serializable {
    @SerializedName("track_name")
    public String trackName = null;
    /**
     * Bound to the key track_param and null when the key is absent.
     */
    @SerializedName("track_param")
    public Map<String, String> trackParams = null;

    public final String getTrackName() {
        return this.trackName;
    }

    public final Map<String, String> getTrackParams() {
        return this.trackParams;
    }
}
