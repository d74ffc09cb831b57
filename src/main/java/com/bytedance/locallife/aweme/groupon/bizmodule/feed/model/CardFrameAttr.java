/*
 * Gson model for a card frame, holding its highlight settings read from the JSON key high_light.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.model;

import X.HighLightAttr;

import com.google.gson.annotations.SerializedName;

public final class CardFrameAttr {
    @SerializedName("high_light")
    public HighLightAttr highLightAttr;
}
