/*
 * Pairs an icon style and a text style with a source code, all read by Gson.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;

public final class DanmakuRichStyle {
    @SerializedName("icon_style")
    public DanmakuIconStyle iconStyle;
    @SerializedName("source")
    public int source;
    @SerializedName("text_style")
    public DanmakuTextStyle textStyle;
}
