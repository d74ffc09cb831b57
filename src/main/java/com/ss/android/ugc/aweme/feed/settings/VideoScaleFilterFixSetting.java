/*
 * Reads the integer setting "video_scale_filter_fix_setting" once, when the class loads, and
 * exposes it as an on/off flag.
 */
package com.ss.android.ugc.aweme.feed.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("video_scale_filter_fix_setting")
public final class VideoScaleFilterFixSetting {
    @Group(isDefault = true, value = "开启")
    public static final int ENABLE = 1;
    public static final int openState;

    @JvmStatic
    public static final boolean isOpen() {
        return openState == 1;
    }

    static {
        new VideoScaleFilterFixSetting();
        // Falls back to 1 when the key has no value, so isOpen is true unless another number is
        // supplied; later changes are not seen because this runs once.
        openState = SettingsManager.getInstance().getIntValue("video_scale_filter_fix_setting", 1);
    }
}
