/*
 * Gson-mapped response whose JSON "anchor" object becomes a map from string keys to
 * DynamicDataRespItem. The map stays null when "anchor" is absent.
 */
package com.bytedance.android.live.core.feature;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class DynamicDataResp {
    @SerializedName("anchor")
    public Map<String, DynamicDataRespItem> anchorInfos;

    public DynamicDataResp() {
    }

    public final Map<String, DynamicDataRespItem> getAnchorInfos() {
        return this.anchorInfos;
    }
}
