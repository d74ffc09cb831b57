package com.ss.android.ugc.aweme.poi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The text that a POI's collect card shows in place of its default title. */
public class PoiCollectTextConfig implements Serializable {
    @SerializedName("title")
    public String title;

    public String getTitle() {
        return title;
    }
}
