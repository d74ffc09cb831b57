package com.ss.android.ugc.aweme.feed.model.poi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A POI's service-provider button: its title and the kind of service page it opens (0: none). */
public class PoiServiceButtonStruct implements Serializable {
    @SerializedName("button_type")
    public int buttonType;
    @SerializedName("title")
    public String title;

    public int getButtonType() {
        return buttonType;
    }

    public String getTitle() {
        return title;
    }
}
