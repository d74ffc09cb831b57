/*
 * Gson-mapped settings with an allowed scene list under the key "scene" and an enable flag. Absent
 * keys leave them null and false.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Config {
    @SerializedName("scene")
    public List<String> allowSceneList;
    @SerializedName("enable")
    public boolean enable;

    public final List<String> getAllowSceneList() {
        return this.allowSceneList;
    }

    public final boolean getEnable() {
        return this.enable;
    }
}
