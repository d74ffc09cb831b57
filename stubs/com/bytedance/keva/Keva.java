/*
 * Stand-in for the Keva key-value store SDK (outside code, not served by a registry): each repo is
 * kept in the application's SharedPreferences of the same name, opened on first use.
 */
package com.bytedance.keva;

import android.content.SharedPreferences;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

public final class Keva {
    private final String name;
    private SharedPreferences prefs;

    private Keva(String name) {
        this.name = name;
    }

    public static Keva getRepo(String name) {
        return new Keva(name);
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = AppContextManager.getApplicationContext().getSharedPreferences(name, 0);
        }
        return prefs;
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void storeInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void storeLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void storeBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void storeString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** A string array, kept as a JSON array of strings; the default where none is stored. */
    public String[] getStringArray(String key, String[] defaultValue) {
        String text = prefs().getString(key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(text);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.optString(i);
            }
            return values;
        } catch (org.json.JSONException e) {
            return defaultValue;
        }
    }

    public void storeStringSet(String key, java.util.Set<String> values) {
        prefs().edit().putStringSet(key, values).apply();
    }

    public void storeStringArray(String key, String[] values) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (String value : values) {
            array.put(value);
        }
        prefs().edit().putString(key, array.toString()).apply();
    }

    public void erase(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Erases every key of the repo. */
    public void clear() {
        prefs().edit().clear().apply();
    }
}
