/*
 * Immutable pair of a setting key and its declared SettingValueType; both constructor arguments go
 * to CheckNpeV2.throwNpe2 before they are stored.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model;

import X.SettingValueType;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SettingKeyEntry {
    public final String key;
    public final SettingValueType type;

    public SettingKeyEntry(String str, SettingValueType settingValueType) {
        CheckNpeV2.throwNpe2(str, settingValueType, 0, 0);
        this.key = str;
        this.type = settingValueType;
    }
}
