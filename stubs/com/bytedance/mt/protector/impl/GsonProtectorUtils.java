// Stand-in for the maker's JSON access protector SDK (outside code no registry serves): Gson
// reads through the given Gson.
package com.bytedance.mt.protector.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public final class GsonProtectorUtils {
    private GsonProtectorUtils() {
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** Reads json as the given type; malformed json reads as null. */
    public static <T> T fromJson(Gson gson, String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(Gson gson, JsonElement json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static JsonElement parseString(JsonParser parser, String json) {
        return JsonParser.parseString(json);
    }

    /** Reads json as the given type; empty or malformed json reads as null. */
    public static Object LJI(Gson gson, String json, java.lang.reflect.Type type) {
        return fromJson(gson, json, type);
    }
}
