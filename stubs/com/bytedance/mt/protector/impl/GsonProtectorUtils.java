// Stand-in for the maker's JSON access protector SDK (outside code no registry serves): Gson
// reads through the given Gson.
package com.bytedance.mt.protector.impl;

import com.google.gson.Gson;

public final class GsonProtectorUtils {
    private GsonProtectorUtils() {
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
