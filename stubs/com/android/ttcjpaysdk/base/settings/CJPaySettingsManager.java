/*
 * Stand-in for the payment SDK's settings store (outside code, not served by a registry): settings
 * values by key, as the settings server would hand them to the app.
 */
package com.android.ttcjpaysdk.base.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CJPaySettingsManager {
    private static final CJPaySettingsManager INSTANCE = new CJPaySettingsManager();
    private final Map<String, Object> settings = new ConcurrentHashMap<>();

    public static CJPaySettingsManager getInstance() {
        return INSTANCE;
    }

    public void putSetting(String key, Object value) {
        settings.put(key, value);
    }

    /** The value under key when it is of the given type, else defaultValue. */
    public <T> T getSetting(Class<T> type, String key, T defaultValue) {
        Object value = settings.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /** The raw settings text under key, or "" when the key is unset. */
    public String getSettingValue(String key) {
        Object value = settings.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
