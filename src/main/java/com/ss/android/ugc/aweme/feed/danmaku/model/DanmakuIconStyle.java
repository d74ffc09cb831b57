/*
 * Icon part of a rich style, read by Gson from icon_url, icon_index and source.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;

public final class DanmakuIconStyle {
    @SerializedName("icon_url")
    public String icon;
    @SerializedName("icon_index")
    public int iconIndex;
    @SerializedName("source")
    public int source;
}
