package com.ss.android.ugc.aweme.shortvideo.edit;

import com.google.gson.annotations.SerializedName;

/** A mini app attached to a publish as its anchor; extra is a JSON object string. */
public class MicroAppModel {
    @SerializedName("anchor_title")
    private String anchorTitle;
    @SerializedName("extra")
    private String extra;

    public String getAnchorTitle() { return anchorTitle; }
    public void setAnchorTitle(String anchorTitle) { this.anchorTitle = anchorTitle; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
