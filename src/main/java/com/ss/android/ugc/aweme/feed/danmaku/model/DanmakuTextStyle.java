/*
 * Text styling read by Gson: start, length and underline, defaulting to 0 or false when absent.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;

public final class DanmakuTextStyle {
    @SerializedName("length")
    public int length;
    @SerializedName("start")
    public int start;
    @SerializedName("underline")
    public boolean underline;
}
