/*
 * Holds the settings key enable_ad_page_open_fail_setting with a default of true. VALUE is a
 * Kotlin Lazy, so its initializer runs only on first access and the result is kept.
 */
package app.model;

import Y.AObjectS165S0000000_14;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey("enable_ad_page_open_fail_setting")
public final class AdPageOpenFailSetting {
    public static final AdPageOpenFailSetting INSTANCE = new AdPageOpenFailSetting();

    @Group(isDefault = true)
    public static final boolean DEFAULT;
    public static final Lazy VALUE = LazyKt.lazy(new AObjectS165S0000000_14(22));

    static {
        DEFAULT = true;
    }
}
