/*
 * Gson reads digged into a boxed Integer, so it stays null when absent.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;

public final class DanmakuDiggResp extends BaseDanmakuResp {
    @SerializedName("digged")
    public Integer digged;
}
