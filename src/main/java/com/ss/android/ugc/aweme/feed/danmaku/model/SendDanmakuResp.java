/*
 * Response to sending a danmaku, holding the danmaku_id string, which is null when absent.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;

public final class SendDanmakuResp extends BaseDanmakuResp {
    @SerializedName("danmaku_id")
    public String danmaKuId;

    public final String getDanmaKuId() {
        return this.danmaKuId;
    }
}
