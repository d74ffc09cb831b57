/*
 * Stand-in for the revenue platform's serialization (outside code, not served by a registry): the
 * one Gson that the revenue bridges parse their models with, reading modelx models through
 * FlexModelTypeAdapterFactory.
 */
package com.bytedance.revenue.platform.api.serialize;

import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class Json {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new FlexModelTypeAdapterFactory())
            .create();

    private Json() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
