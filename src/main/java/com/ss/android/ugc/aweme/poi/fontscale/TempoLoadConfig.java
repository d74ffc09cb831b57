/*
 * Supplies an optional font scale for a load config. It returns a value only when a feature flag
 * is on, a lazily loaded font-scale config exists, and that config's enabled-name list contains
 * the load config's name. The value is the large-font service's current scale. In every other case
 * it returns null.
 */
package com.ss.android.ugc.aweme.poi.fontscale;

import X.FeatureFlags4;
import X.FontScaleConfig;
import X.FontScaleConfigHolder;
import X.LoadConfig;

import com.bytedance.ies.ugc.aweme.tempo.api.ITempoLoadConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TempoLoadConfig implements ITempoLoadConfig {
    public static TempoLoadConfig create() {
        return new TempoLoadConfig();
    }

    @Override
    public final Float getFontScale(LoadConfig loadConfig) {
        FontScaleConfig config;
        List<String> names;
        CheckNpeV2.throwNpe1(loadConfig, 0);
        // The conditions short-circuit in order, so a missing holder config or a null name list
        // yields null without ever reaching the name lookup.
        if (FeatureFlags4.isEnabled() && (config = (FontScaleConfig) FontScaleConfigHolder.lazyConfig.getValue()) != null && (names = config.getEnabledNames()) != null && CollectionsKt.contains(names, loadConfig.name)) {
            // Worked example: a current scale of 1.3 returns 1.15, while 1.0 or 1.1 is returned
            // unchanged.
            float currentFontScale = LargeFontModeService.getInstance().getCurrentFontScale();
            // The scale is capped at 1.15.
            return Float.valueOf(currentFontScale >= 1.15f ? 1.15f : currentFontScale);
        }
        return null;
    }
}
