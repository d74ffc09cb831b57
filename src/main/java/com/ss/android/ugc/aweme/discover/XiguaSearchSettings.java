/*
 * Holds the settings entry for the given key. Gson fills the Config's enabled and url fields from
 * the JSON fields of the same names. DEFAULT, marked as the group default, keeps enabled at 0 and
 * url at null.
 */
package com.ss.android.ugc.aweme.discover;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;

@SettingsKey("aweme_to_xigua_serach_use_lynx")
public final class XiguaSearchSettings {
    @Group
    public static final Config DEFAULT = new Config();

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
