package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A star-atlas (branded content) item's info: its bottom bar, and the extras its ad logs carry (a JSON object). */
public class StarAtlasInfo implements Serializable {
    @SerializedName("bar_struct")
    public StarAtlasBarStruct barStruct;
    @SerializedName("log_extra")
    public String logExtra;

    public StarAtlasBarStruct getBarStruct() {
        return barStruct;
    }
}
