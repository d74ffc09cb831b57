package com.ss.android.ugc.aweme.global.config.settings;

import com.bytedance.ies.NullValueException;
import com.bytedance.ies.abmock.SettingsManager;
import com.ss.android.ugc.aweme.global.config.settings.pojo.AdLandingPageConfig;

/**
 * The app's server settings, read by name. A value that the settings server never sent throws
 * {@link NullValueException}, so the caller chooses its own fallback.
 */
public final class SettingsReader {
    private static final SettingsReader INSTANCE = new SettingsReader();

    private SettingsReader() {
    }

    public static SettingsReader get() {
        return INSTANCE;
    }

    /** Which landing pages (domains and path prefixes) may open from offline packages. */
    public AdLandingPageConfig getAdLandingPageConfig() throws NullValueException {
        AdLandingPageConfig config = SettingsManager.getInstance()
                .getValueSafely("ad_landing_page_config", AdLandingPageConfig.class, null);
        if (config == null) {
            throw new NullValueException("ad_landing_page_config");
        }
        return config;
    }
}
