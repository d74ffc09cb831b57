/*
 * Declares a settings entry whose value is a Config holding an int enabled flag and a url, each
 * bound to the JSON field of the same name through Gson's SerializedName.
 */
package com.ss.android.ugc.aweme.feed.experiment;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;

@SettingsKey("aweme_to_xigua_profile_use_lynx")
public final class XiGuaProfileLynxPageExperiment {
    /**
     * A fresh Config, so enabled starts at 0 and url at null, the Java field defaults.
     */
    @Group
    public static final Config VALUE = new Config();

    public static final class Config {
        @SerializedName("enabled")
        public int enabled;
        @SerializedName("url")
        public String url;

        public final int getEnabled() {
            return this.enabled;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
