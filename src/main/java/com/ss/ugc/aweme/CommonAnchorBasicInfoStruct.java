package com.ss.ugc.aweme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The basic info of an item's common anchor (the link bar under a video): its id and its type,
 * as the feed's JSON gives them.
 */
public class CommonAnchorBasicInfoStruct implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public Integer type;
    /** The anchor's tracking info (JSON text). */
    public String tracerInfo;

    /** The anchor's name, as its log lines show it. */
    public String name;
    /** The anchor's title line. */
    public AnchorTextInfo title;
    /** The anchor's description line. */
    public AnchorTextInfo desc;
    /** The anchor's icon. */
    public AnchorIconInfo icon;
}
