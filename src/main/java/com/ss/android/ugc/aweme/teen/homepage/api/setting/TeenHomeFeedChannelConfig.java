/*
 * Reads the channel config model stored under its settings key, with the shared VALUE instance as
 * the default.
 */
package com.ss.android.ugc.aweme.teen.homepage.api.setting;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("teen_home_feed_channel_config")
public final class TeenHomeFeedChannelConfig {
    @Group(isDefault = true)
    public static final TeenRecommendChannelExploreMorePopoverSettingsModel VALUE =
            new TeenRecommendChannelExploreMorePopoverSettingsModel();

    @JvmStatic
    public static final TeenRecommendChannelExploreMorePopoverSettingsModel get() {
        // Falls back to the default on null or on any failure
        try {
            // VALUE is also passed as the read's default, so a missing key and a failed read both
            // return the same shared instance.
            TeenRecommendChannelExploreMorePopoverSettingsModel value =
                    SettingsManager.getInstance().
                            getValueSafely("teen_home_feed_channel_config",
                                    TeenRecommendChannelExploreMorePopoverSettingsModel.class, VALUE
                            );
            if (value != null) {
                return value;
            }
            return VALUE;
        } catch (Throwable e) {
            return VALUE;
        }
    }

}
