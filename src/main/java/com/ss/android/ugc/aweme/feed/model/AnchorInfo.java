package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The anchor of an item: the link bar under the video (a POI, a goods card, a mini app, a game...).
 * {@code type} is the anchor's business type ({@code AnchorBusinessType}); {@code extra} is the
 * business's own data as JSON text,
 * {@code logExtra} its tracking extra.
 */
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
    /** The anchor's tracking extra, as JSON text. */
    @SerializedName("log_extra")
    public String logExtra;
    /** The link a click on the anchor opens. No first-commit code names its JSON key, so none is read (transient). */
    public transient String openUrl;
}
