package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/** The app's shared Gson instance and its JSON conversions. */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toString(Object value) {
        return toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** Reads a JSON array as a list of the array type's elements; null for null input. */
    public static <T> List<T> toList(String json, Class<T[]> arrayType) {
        T[] items = GSON.fromJson(json, arrayType);
        return items == null ? null : Arrays.asList(items);
    }
}
