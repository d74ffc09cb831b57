/*
 * Identifiers for an in-flow ad, mapped by Gson. Boxed Longs keep absent keys as null rather than
 * 0.
 */
package com.bytedance.android.ec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class InnerFlowAdData implements Serializable {
    @SerializedName("ad_id")
    public Long adId;
    @SerializedName("aweme_id")
    public Long awemeId;
    @SerializedName("creative_id")
    public Long creativeId;
    @SerializedName("open_url")
    public String openUrl;

    /**
     * Only the creative id has a setter, while the other fields are assigned directly.
     */
    public final void setCreativeId(Long l) {
        this.creativeId = l;
    }
}
