/*
 * Deserializes JSON into the requested BaseResponse type through GsonProtectorUtils. For a
 * non-zero statusCode, it additionally parses the "data" member as a RequestError into error.
 */
package com.bytedance.android.live.network.gson;

import com.bytedance.android.live.network.response.BaseResponse;
import com.bytedance.android.live.network.response.RequestError;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ResponseTypeAdapter extends AbsJsonDeserializer {
    public ResponseTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        BaseResponse baseResponse = (BaseResponse) GsonProtectorUtils.fromJsonType(gson, jsonElement, type);
        // Status 0 means the first parse is returned unchanged. Every other value triggers the
        // extra RequestError parse of "data".
        if (baseResponse.statusCode != 0) {
            baseResponse.error = GsonProtectorUtils.fromJsonClass(gson, jsonElement.getAsJsonObject().get("data"), RequestError.class);
        }
        return baseResponse;
    }
}
