/*
 * Reads the boolean experiment value for awe_publish_setting_inject_opt_ab once, when the class
 * initializes, and exposes it through isEnable().
 */
package com.ss.android.ugc.aweme.publish.settings;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("awe_publish_setting_inject_opt_ab")
public final class PublishSettingInjectOptAB {
    public static final boolean enabled;

    @Group(isDefault = true, value = "不开启")
    public static final boolean DISABLE = false;

    @JvmStatic
    public static final boolean isEnable() {
        return enabled;
    }

    static {
        new PublishSettingInjectOptAB();
        boolean value;
        try {
            // Any Throwable from ABManager falls back to false, which matches the DISABLE default
            // group. The result is stored in a final field, so changes after class load are not
            // seen.
            value = ABManager.getInstance().getBooleanValue(true, "awe_publish_setting_inject_opt_ab", 31744, false);
        } catch (Throwable unused) {
            value = false;
        }
        enabled = value;
    }
}
