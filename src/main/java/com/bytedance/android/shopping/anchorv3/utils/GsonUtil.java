/*
 * Parses JSON into a given class through GsonProtectorUtils, using one Gson instance that is
 * created on the first call and reused afterwards.
 */
package com.bytedance.android.shopping.anchorv3.utils;

import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;

public class GsonUtil {
    public static Gson gson;

    public static <T> T fromJson(String json, Class<T> cls) {
        if (gson == null) {
            gson = new Gson();
        }
        return GsonProtectorUtils.fromJson(gson, json, cls);
    }
}
