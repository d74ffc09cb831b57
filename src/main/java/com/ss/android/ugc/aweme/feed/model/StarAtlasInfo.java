package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A star-atlas (branded content) item's info: its bottom bar, its review status, and the extras its ad logs carry (a JSON object). */
public class StarAtlasInfo implements Serializable {
    @SerializedName("bar_struct")
    public StarAtlasBarStruct barStruct;
    @SerializedName("log_extra")
    public String logExtra;
    /** The review status of the item's star-atlas order (1-4, 6, 7 have a bar text); null when not sent. */
    public Integer status;

    public StarAtlasBarStruct getBarStruct() {
        return barStruct;
    }
}
