/*
 * Reads the long setting under its key with VALUE as the default, which is 20 * 60 * 1000 =
 * 1,200,000 milliseconds, or 20 minutes.
 */
package com.ss.android.ugc.aweme.teen.homepage.api.abtest;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey(value = "teen_eye_protect_remind_interval")
public final class TeenEyeRemindInterval {

    @Group
    public static final long VALUE = 20L * 60 * 1000;

    @JvmStatic
    public static final long getValue() {
        return SettingsManager.getInstance().getLongValue("teen_eye_protect_remind_interval", VALUE);
    }

}
