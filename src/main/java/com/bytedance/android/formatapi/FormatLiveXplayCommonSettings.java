/*
 * Reads the format_live_xplay_common_config setting through SettingsManager and falls back to a
 * locally built FormatLiveXplayCommonConfig when the lookup yields null. The static initializer
 * builds that default once, at class load, and then calls each of its config getters, discarding
 * the results.
 */
package com.bytedance.android.formatapi;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("format_live_xplay_common_config")
public final class FormatLiveXplayCommonSettings {

    @Group
    public static final FormatLiveXplayCommonConfig VALUE = null;

    public static final FormatLiveXplayCommonConfig defaultConfig;


    static {
        new FormatLiveXplayCommonSettings();
        // Built once and shared by every caller that gets the fallback, so changes made to it are
        // seen by all of them.
        defaultConfig = new FormatLiveXplayCommonConfig();

        FormatLiveXplayCommonConfig defaultDefaultConfig = defaultConfig;

        defaultDefaultConfig.getPreloadConfig();
        defaultDefaultConfig.getPlayerConfig();
        defaultDefaultConfig.getMuteConfig();
        defaultDefaultConfig.getReportConfig();
        defaultDefaultConfig.getEnableConfig();
        defaultDefaultConfig.getCacheConfig();
        defaultDefaultConfig.getRetryConfig();
        defaultDefaultConfig.getSceneConfig();
        defaultDefaultConfig.getRenderConfig();
    }

    public FormatLiveXplayCommonSettings() {

    }

    @JvmStatic
    public static final FormatLiveXplayCommonConfig getFormatLiveXplayCommonSettings() {
        FormatLiveXplayCommonConfig cloudConfig = (FormatLiveXplayCommonConfig) SettingsManager.getInstance().getValueSafely("format_live_xplay_common_config", FormatLiveXplayCommonConfig.class, VALUE);
        // A null lookup returns defaultConfig, so this method never returns null.
        return cloudConfig == null ? defaultConfig : cloudConfig;
    }
}
