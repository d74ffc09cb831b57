/*
 * Reads the int setting "remove_tc21_emoji_setting" once, at class initialization, with 1 as the
 * default. isOpen reports whether that value equals 1. The value stays fixed for as long as the
 * class is loaded.
 */
package com.ss.android.ugc.aweme.emoji.experiment;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("remove_tc21_emoji_setting")
public final class Tc21RemoveEmojiSetting {

    @Group(value = "开启", isDefault = true)
    public static final int ENABLE = 1;

    public static final int settingValue;

    static {
        new Tc21RemoveEmojiSetting();
        // Because this runs in the static initializer, the read happens on first use of the class,
        // for example the first isOpen call.
        settingValue = SettingsManager.getInstance().getIntValue("remove_tc21_emoji_setting", 1);
    }

    @JvmStatic
    public static final boolean isOpen() {
        return settingValue == 1;
    }
}
