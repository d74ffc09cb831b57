/*
 * Builds two shared Gson instances once, in the static initializer, and registers the JSONObject
 * serializer and deserializer adapters on both. gson adds GsonDefaultExclusionStrategy and
 * jsonGson adds GsonJsonExclusionStrategy, each for serialization only. So the two differ in which
 * fields they write but read JSON the same way. Callers reach them through INSTANCE's getters or
 * through the public static fields.
 */
package com.bytedance.ott.common.gson;

import X.GsonDefaultExclusionStrategy;
import X.GsonJsonExclusionStrategy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public final class GsonUtils {
    public static final Gson gson;
    public static final Gson jsonGson;
    /**
     * Singleton holder with no state of its own, since both Gson instances are static.
     */
    public static final GsonUtils INSTANCE = new GsonUtils();

    public final Gson getInstance() {
        return gson;
    }

    public final Gson getJsonInstance() {
        return jsonGson;
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(JSONObject.class, new JSONObjectSerializer());
        gsonBuilder.registerTypeAdapter(JSONObject.class, new JSONObjectDeserializer());
        gsonBuilder.addSerializationExclusionStrategy(new GsonDefaultExclusionStrategy());
        gson = gsonBuilder.create();
        // This instance is built but never kept
        GsonBuilder gsonBuilder2 = new GsonBuilder();
        gsonBuilder2.registerTypeAdapter(JSONObject.class, new JSONObjectSerializer());
        gsonBuilder2.registerTypeAdapter(JSONObject.class, new JSONObjectDeserializer());
        gsonBuilder2.create();
        GsonBuilder gsonBuilder3 = new GsonBuilder();
        gsonBuilder3.registerTypeAdapter(JSONObject.class, new JSONObjectSerializer());
        gsonBuilder3.registerTypeAdapter(JSONObject.class, new JSONObjectDeserializer());
        gsonBuilder3.addSerializationExclusionStrategy(new GsonJsonExclusionStrategy());
        jsonGson = gsonBuilder3.create();
    }
}
