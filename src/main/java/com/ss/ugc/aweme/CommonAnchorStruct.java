package com.ss.ugc.aweme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item's common anchor, as the feed's JSON gives it: its basic info.
 */
public class CommonAnchorStruct implements Serializable {
    @SerializedName("basic_info")
    public CommonAnchorBasicInfoStruct basicInfo;
}
