/*
 * Provides one shared Gson instance, built once in a static initializer, that can turn JSON into
 * org.json JSONObject values through a custom deserializer. toJson and fromJson both pass that
 * instance to GsonProtectorUtils rather than calling Gson directly.
 */
package com.bytedance.user.engagement.common.utils;

import X.Logger;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class GsonUtils {
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(JSONObject.class, new JSONObjectDeserializer());
        gson = gsonBuilder.create();
    }

    public static class JSONObjectDeserializer implements JsonDeserializer {

        public final JsonParser parser = new JsonParser();

        @Override
        public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // The element is written back to text, parsed again and required to be a JSON
                // object. An array or primitive makes getAsJsonObject throw, which lands in the
                // catch and yields null instead of a JSONObject.
                return new JSONObject(JSONTokenerGetter.get(parser.parse(json.toString()).getAsJsonObject().toString()));
            } catch (Throwable e) {
                // A null element makes json.toString throw, so this check only picks which message
                // is logged for that case.
                if (json != null) {
                    Logger.error("GsonUtils", "error when parse " + json + " as json");
                } else {
                    Logger.error("GsonUtils", "error when parse null JsonElement as json");
                }
                return null;
            }
        }
    }

    public static String toJson(Object o) {
        return GsonProtectorUtils.toJson(gson, o);
    }

    /**
     * The target class comes first here, the reverse of Gson's own fromJson(String, Class) order.
     */
    public static Object fromJson(Class class1, String str) {
        return GsonProtectorUtils.fromJson(gson, str, class1);
    }
}
