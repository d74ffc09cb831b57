/*
 * A video's anchor: the game, product or place the video links to, by its id and type, with the
 * title (and title tag) it shows and the extra JSON the anchor's business reads.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnchorInfo implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public Integer type;
    @SerializedName("title")
    public String title;
    @SerializedName("title_tag")
    public String titleTag;
    @SerializedName("extra")
    public String extra;
}
