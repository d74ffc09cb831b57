/*
 * A settings flag whose value a supplier computes once, on the first getEnable call, through
 * Kotlin's lazy. DEFAULT marks the default group and is set to true in the static block.
 */
package com.ss.android.ugc.awemepushapi.settings;

import shared.ImHuaweiVoipEnableSupplier;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey("im_enable_voip_setting")
public final class IMHuaweiVoipSetting {
    public static final Lazy enableLazy;

    @Group(
            value = "默认打开",
            isDefault = true
    )
    public static final boolean DEFAULT;

    static {
        new IMHuaweiVoipSetting();
        DEFAULT = true;
        enableLazy = LazyKt.lazy(new ImHuaweiVoipEnableSupplier());
    }

    public static final boolean getEnable() {
        return (boolean) enableLazy.getValue();
    }
}
