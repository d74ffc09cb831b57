/*
 * Describes a click action read by Gson from the JSON keys "type" and "data": a type string plus a
 * free-form map.
 */
package com.bytedance.dynamic_layout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class OnClickListenerInfo implements Serializable {
    @SerializedName("data")
    public Map<String, ? extends Object> data;
    @SerializedName("type")
    public String type = "";

    public final Map<String, Object> getData() {
        if (this.data == null) {
            return null;
        }
        // The cast only widens the declared value type; the same map instance is returned.
        return (Map) this.data;
    }

    public final String getType() {
        return this.type;
    }
}
