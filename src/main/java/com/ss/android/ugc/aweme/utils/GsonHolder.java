/*
 * Singleton whose getGson delegates to GsonUtil, returning the same shared static Gson instance.
 */
package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;

/** Holds the app's Gson. */
public final class GsonHolder {
    private static final GsonHolder INSTANCE = new GsonHolder();

    public static GsonHolder getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return GsonUtil.getGson();
    }
}
