package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The log_pb that a list response carries: the impression (request) id that events report back. */
public class LogPbBean implements Serializable {
    @SerializedName("impr_id")
    public String imprId;

    public LogPbBean() {
    }

    public String getImprId() {
        return imprId;
    }

    public void setImprId(String imprId) {
        this.imprId = imprId;
    }
}
