/*
 * Reads a float setting once, when the class loads, and exposes it through a static getter. If the
 * lookup throws, the getter returns the default of 0.3.
 */
package com.ss.android.ugc.aweme.sharer.abtest;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey("width_changed_percent_for_dismiss_dialog_fragment")
public final class WidthChangedPercentSettings {

    @Group(isDefault = true)
    public static final float VALUE = 0.3f;
    public static final float percent;

    static {
        new WidthChangedPercentSettings();
        float value = VALUE;
        // Any Throwable from the settings lookup is swallowed, so a failing lookup keeps the
        // default and does not break class initialization.
        try {
            value = SettingsManager.getInstance().getFloatValue("width_changed_percent_for_dismiss_dialog_fragment", value);
        } catch (Throwable ignored) {
        }
        percent = value;
    }

    public static final float getPercent() {
        return percent;
    }
}
