/*
 * The key-value store that web pages write and read through the bridge, kept in the app's shared
 * preferences. Values come first and keys second, as the callers pass them.
 */
package com.ss.android.ugc.aweme.fe.utils;

import android.content.SharedPreferences;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

public final class ReactNativeStorage {
    private static final ReactNativeStorage INSTANCE = new ReactNativeStorage();

    public static ReactNativeStorage instance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextManager.getApplicationContext().getSharedPreferences("react_native_storage", 0);
    }

    public boolean setItem(String value, String key) {
        return prefs().edit().putString(key, value).commit();
    }
}
