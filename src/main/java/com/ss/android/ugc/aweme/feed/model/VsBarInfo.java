package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The live variety-show (VS) bar of a feed item: the content the live module shows in it. */
public class VsBarInfo implements Serializable {
    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }
}
