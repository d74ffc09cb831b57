/*
 * Reads "status_code" before anything else and deserializes the full requested type only when it
 * is 0. Otherwise it builds a ListResponse holding just the status, the "extra" member parsed as
 * Extra and the "data" member parsed as RequestError.
 */
package com.bytedance.android.live.network.gson;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.BaseListResponse;
import com.bytedance.android.live.network.response.ListResponse;
import com.bytedance.android.live.network.response.RequestError;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class ListResponseTypeAdapter extends AbsJsonDeserializer {
    public ListResponseTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        // A missing "status_code" makes get return null, so getAsInt fails here before any
        // parsing.
        int asInt = asJsonObject.get("status_code").getAsInt();
        if (asInt == 0) {
            return GsonProtectorUtils.fromJsonType(gson, jsonElement, type);
        }
        // For a status such as 3, no payload parsing happens. The result is a ListResponse
        // whatever type was requested, and only these three fields are assigned here.
        BaseListResponse listResponse = new ListResponse<>();
        listResponse.statusCode = asInt;
        listResponse.extra = GsonProtectorUtils.fromJsonClass(gson, asJsonObject.get("extra"), Extra.class);
        listResponse.error = GsonProtectorUtils.fromJsonClass(gson, asJsonObject.get("data"), RequestError.class);
        return listResponse;
    }
}
