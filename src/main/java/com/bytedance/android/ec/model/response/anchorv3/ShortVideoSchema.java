/*
 * Carries a group-buy URL and a plain URL read from JSON. It is Serializable so that
 * InflowSchema's holder, InnerFlowSchema, which keeps two of these, can be serialized too.
 */
package com.bytedance.android.ec.model.response.anchorv3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShortVideoSchema implements Serializable {

    @SerializedName("group_buy_url")
    public String groupBuyUrl;

    @SerializedName("url")
    public String url;

    public final String getGroupBuyUrl() {
        return this.groupBuyUrl;
    }

    public final String getUrl() {
        return this.url;
    }
}
