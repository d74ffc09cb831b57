package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The bottom bar of a star-atlas item that leads to the anchor's live room: its text, the room's data (JSON with its "id") and the anchor's user id. */
public class StarAtlasBarStruct implements Serializable {
    @SerializedName("live_desc")
    public String liveDesc;
    @SerializedName("live_data")
    public String liveData;
    @SerializedName("user_id")
    public String userId;

    public String getLiveDesc() {
        return liveDesc;
    }

    public String getLiveData() {
        return liveData;
    }

    public String getUserId() {
        return userId;
    }
}
