package com.bytedance.ies.abmock;

/**
 * Reads server settings by key. The settings come from the server's config sync, which this
 * program has no server for, so each key reads as the default that its caller gives (for a
 * config class, its default group); a key read without a default reads as absent (null).
 */
public final class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return defaultValue;
    }

    public int getIntValue(String key, int defaultValue) {
        return defaultValue;
    }

    public long getLongValue(String key, long defaultValue) {
        return defaultValue;
    }

    public float getFloatValue(String key, float defaultValue) {
        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        return defaultValue;
    }

    public <T> T getValue(String key, Class<T> type) {
        return null;
    }

    public <T> T getValueSafely(String key, Class<T> type, T defaultValue) {
        return defaultValue;
    }

    public <T> T getValueSafely(Class<?> config) {
        return ABManager.defaultGroupValue(config);
    }
}
