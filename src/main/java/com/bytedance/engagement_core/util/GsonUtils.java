/*
 * Supplies one shared Gson instance that can fill org.json JSONObject fields. The registered
 * deserializer turns the Gson tree back into text and parses it as a JSONObject, logging and
 * returning null when that fails.
 */
package com.bytedance.engagement_core.util;

import X.LogHelper;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class GsonUtils {
    /**
     * Built once at class load; any model field typed JSONObject is routed through the
     * deserializer below.
     */
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(JSONObject.class, new JSONObjectDeserializer()).create();

    public static class JSONObjectDeserializer implements JsonDeserializer {
        public final JsonParser parser = new JsonParser();

        @Override
        public final Object deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Only a JSON object is accepted: getAsJsonObject throws for arrays or primitives,
                // which lands in the catch and yields null.
                return new JSONObject(JSONTokenerGetter.get(this.parser.parse(jsonElement.toString()).getAsJsonObject().toString()));
            } catch (Throwable th) {
                if (jsonElement != null) {
                    LogHelper.error("GsonUtils", StringBuilderCache.release(StringBuilderCache.get().append("error when parse ").append(jsonElement).append(" as json")), th);
                    return null;
                }
                LogHelper.error("GsonUtils", "error when parse null JsonElement as json", th);
                return null;
            }
        }
    }
}
