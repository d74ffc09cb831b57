package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What the shooting tools recorded about how an item was made (the MV theme it was made with). */
public class UploadMiscInfoStruct implements Serializable {
    @SerializedName("mv_theme_id")
    public String mvThemeId;
}
