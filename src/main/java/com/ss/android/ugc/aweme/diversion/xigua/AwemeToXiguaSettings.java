/*
 * Declares settings stored under the key "aweme_to_xigua". Its default group holds a CommonConfig
 * with two boolean switches that Gson fills by their JSON names, and the getters only return those
 * fields.
 */
package com.ss.android.ugc.aweme.diversion.xigua;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;

@SettingsKey("aweme_to_xigua")
public final class AwemeToXiguaSettings {

    /**
     * DEFAULT is the instance marked as the default group, so it supplies both switch values
     * whenever no other group is chosen.
     */
    @Group(value = "配置集合", isDefault = true)
    public static final CommonConfig DEFAULT = new CommonConfig();

    public static final class CommonConfig {
        @SerializedName("xig_anchor_interactive_opt_enabled")
        public boolean interactiveOptEnabled;

        @SerializedName("inject_xg_lynx_video_enabled")
        public boolean injectXgLynxVideoEnabled = true;

        public final boolean isInteractiveOptEnabled() {
            return interactiveOptEnabled;
        }

        public final boolean isInjectXgLynxVideoEnabled() {
            return injectXgLynxVideoEnabled;
        }
    }
}
