/*
 * Private-constructor singleton reached through get(); getGson returns GsonUtil's static Gson, the
 * instance GsonHolder also returns.
 */
package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;

/** Hands out the app's shared Gson. */
public final class GsonProvider {
    private static final GsonProvider INSTANCE = new GsonProvider();

    private GsonProvider() {
    }

    public static GsonProvider get() {
        return INSTANCE;
    }

    public Gson getGson() {
        return GsonUtil.getGson();
    }
}
