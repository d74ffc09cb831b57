package com.ss.android.ugc.aweme.keva;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The hook that the app's SharedPreferences reads go through (so that a repo can be moved to Keva);
 * it hands back the context's own preferences of that name.
 */
public final class KevaSpAopHook {
    private KevaSpAopHook() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
