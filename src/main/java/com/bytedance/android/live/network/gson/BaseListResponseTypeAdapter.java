/*
 * Deserializes a whole JSON element into the requested BaseListResponse type through
 * GsonProtectorUtils. When the status code is non-zero, it also parses the element's "data" member
 * as a RequestError stored in error.
 */
package com.bytedance.android.live.network.gson;

import com.bytedance.android.live.network.response.BaseListResponse;
import com.bytedance.android.live.network.response.RequestError;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class BaseListResponseTypeAdapter extends AbsJsonDeserializer {
    public BaseListResponseTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        BaseListResponse baseListResponse = (BaseListResponse) GsonProtectorUtils.fromJsonType(gson, jsonElement, type);
        // Status 0 keeps the first parse as is. Any other value, negative included, reads "data" a
        // second time, and getAsJsonObject requires the element to be a JSON object.
        if (baseListResponse.statusCode != 0) {
            baseListResponse.error = GsonProtectorUtils.fromJsonClass(gson, jsonElement.getAsJsonObject().get("data"), RequestError.class);
        }
        return baseListResponse;
    }
}
