/*
 * Gson-mapped pause mode settings: allowed aweme types, a header image and several Integer
 * switches. Each field stays null when its key is absent, so callers must null-check the getters
 * before unboxing them.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DppPauseModeConfig {
    @SerializedName("allow_aweme_types")
    public List<Integer> allowAwemeTypes = null;
    @SerializedName("setting_header_img")
    public String settingHeaderImg = null;
    @SerializedName("enable_close")
    public Integer enableClose = null;
    @SerializedName("enable_scroll")
    public Integer enableScroll = null;
    @SerializedName("enable")
    public Integer enable = null;
    @SerializedName("style")
    public Integer style = null;
    @SerializedName("position_type")
    public Integer positionType = null;
    @SerializedName("enable_show_words_count")
    public Integer enableShowWordsCount = null;

    public final List<Integer> getAllowAwemeTypes() {
        return this.allowAwemeTypes;
    }

    public final Integer getEnable() {
        return this.enable;
    }

    public final Integer getEnableClose() {
        return this.enableClose;
    }

    public final Integer getEnableScroll() {
        return this.enableScroll;
    }

    public final Integer getEnableShowWordsCount() {
        return this.enableShowWordsCount;
    }

    public final Integer getPositionType() {
        return this.positionType;
    }

    public final String getSettingHeaderImg() {
        return this.settingHeaderImg;
    }

    public final Integer getStyle() {
        return this.style;
    }
}
