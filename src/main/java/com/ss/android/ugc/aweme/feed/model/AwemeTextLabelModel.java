package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A text label an ad shows (e.g. "Ad"), with its text colour and background colour. */
public class AwemeTextLabelModel implements Serializable {
    @SerializedName("text")
    public String text;
    @SerializedName("color")
    public String color;
    @SerializedName("bg_color")
    public String bgColor;

    public String getText() {
        return text;
    }
}
