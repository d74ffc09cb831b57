package com.ss.android.ugc.aweme.app;

/** One value of {@link SharePrefCache}: its key, its default, and its stored value. */
public final class SharePrefCacheItem<T> {
    private final String key;
    private final T defaultValue;

    SharePrefCacheItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The stored value, or the default when none is stored. */
    @SuppressWarnings("unchecked")
    public T getCache() {
        Object value = SharePrefCache.prefs().getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public void setCache(T value) {
        android.content.SharedPreferences.Editor editor = SharePrefCache.prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
