/*
 * A Gson model for the base info of an entertainment item. Only the cover and title have getters,
 * and the banner data classes use them in their validity checks.
 */
package com.ss.android.ugc.aweme.lvideo;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

public final class EntItemBaseInfo {

    @SerializedName("cover")
    public UrlModel cover;

    @SerializedName("video_play_addr")
    public String videoPlayAddr;

    @SerializedName("title")
    public String title;

    @SerializedName("sub_title")
    public String subTitle;

    @SerializedName("icon")
    public UrlModel icon;

    @SerializedName("schema")
    public String schema;

    public final UrlModel getCover() {
        return cover;
    }

    public final String getTitle() {
        return title;
    }
}
