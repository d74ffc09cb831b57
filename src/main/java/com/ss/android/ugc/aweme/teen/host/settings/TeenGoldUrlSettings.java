/*
 * Returns the URL string stored under its settings key, and falls back to DEFAULT_VALUE when the
 * stored value is null or the read throws.
 */
package com.ss.android.ugc.aweme.teen.host.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("teen_gold_url_config")
public final class TeenGoldUrlSettings {
    @Group
    public static final String DEFAULT_VALUE = "sslocal://polaris?url=https%3A%2F%2Fservice.example%2Fluckycat%2Faweme_fission%2Fpage%2Fteenager_withdraw%3Fenter_from%3Dteenager_mode&hide_bar=1&bounce_disable=1&status_bar_bg_color=white&hide_back_button=0";

    @JvmStatic
    public static final String getUrl() {
        try {
            String res = SettingsManager.getInstance().getValueSafely("teen_gold_url_config", String.class, DEFAULT_VALUE);
            if (res == null) {
                return DEFAULT_VALUE;
            }
            return res;
        } catch (Exception e) {
            return DEFAULT_VALUE;
        }
    }
}
