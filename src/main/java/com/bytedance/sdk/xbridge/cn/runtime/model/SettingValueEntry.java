/*
 * Immutable pair of a setting key and its value. The value is typed as Object, so any kind of
 * value can be carried and the reader must cast it.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SettingValueEntry {
    public final String key;
    public final Object value;

    public SettingValueEntry(String key, Object value) {
        CheckNpeV2.throwNpe2(key, value, 0, 0);
        this.key = key;
        this.value = value;
    }
}
