/*
 * Deserializes JSON into the requested BaseResponse type with GsonProtectorUtils. When statusCode
 * is non-zero, it re-reads the "data" member as a RequestError and stores it in error.
 */
package com.bytedance.android.live.network.gson;

import com.bytedance.android.live.network.response.BaseResponse;
import com.bytedance.android.live.network.response.RequestError;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class BaseResponseTypeAdapter extends AbsJsonDeserializer {
    public BaseResponseTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        BaseResponse baseResponse = (BaseResponse) GsonProtectorUtils.fromJsonType(gson, jsonElement, type);
        // A zero status leaves the first parse untouched. Any other value, negative included, also
        // parses "data" as a RequestError.
        if (baseResponse.statusCode != 0) {
            baseResponse.error = GsonProtectorUtils.fromJsonClass(gson, jsonElement.getAsJsonObject().get("data"), RequestError.class);
        }
        return baseResponse;
    }
}
