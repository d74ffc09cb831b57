/*
 * Serializable Gson model of one pop-up content entry: a type, a table, tracking info, event
 * parameters and a duration.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class ExtendInfoContent implements Serializable {
    /**
     * Final and set to 5000 in the constructor; Gson keeps that value when duration is absent, as
     * ECPopExtendInfo does for delay.
     */
    @SerializedName("duration")
    public final long duration;
    @SerializedName("event_param")
    public Map<String, String> eventParam;
    @SerializedName("table")
    public ExtendInfoTable table;
    /**
     * The field trackInfo is bound to the key track.
     */
    @SerializedName("track")
    public ExtendTrackInfo trackInfo;
    @SerializedName("type")
    public int type;

    public final long getDuration() {
        return this.duration;
    }

    public final Map<String, String> getEventParam() {
        return this.eventParam;
    }

    public final ExtendInfoTable getTable() {
        return this.table;
    }

    public final ExtendTrackInfo getTrackInfo() {
        return this.trackInfo;
    }

    public final int getType() {
        return this.type;
    }

    public ExtendInfoContent() {
        this.duration = 5000L;
    }
}
