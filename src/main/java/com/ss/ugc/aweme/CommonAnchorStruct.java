package com.ss.ugc.aweme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item's common anchor, as the feed's JSON gives it: its basic info.
 */
public class CommonAnchorStruct implements Serializable {
    @SerializedName("basic_info")
    public CommonAnchorBasicInfoStruct basicInfo;

    /** The anchor's trade-goods data, for a local-life goods anchor; set by whoever builds the anchor (no first-commit file shows its JSON). */
    public transient app.model.TradeGoodsLifeComment tradeGoodsLifeComment;
}
