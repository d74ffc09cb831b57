package com.ss.android.ugc.aweme.live;

import com.google.gson.Gson;

/** The live module's Gson: the app's. */
public final class GsonUtil {
    private GsonUtil() {
    }

    public static Gson getGson() {
        return com.ss.android.ugc.aweme.utils.GsonUtil.getGson();
    }
}
