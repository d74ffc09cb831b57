/*
 * Response model deserialised by Gson from the keys data, msg and st. checkResValid judges success
 * by the status alone. rawJson is not mapped and is set separately by the caller.
 */
package com.bytedance.android.ec.model;

import shared.BaseModel2;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public class BlenderResponse extends BaseModel2 {
    /**
     * JSONObject fields from Gson may be null when a key is absent.
     */
    @SerializedName("data")
    public final JSONObject data;
    /**
     * Not mapped to a key, so it stays null until setRawJson is called.
     */
    public JSONObject rawJson;
    @SerializedName("msg")
    public final String msg;
    @SerializedName("st")
    public final Integer status;

    public final JSONObject getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final JSONObject getRawJson() {
        return this.rawJson;
    }

    public BlenderResponse() {
        // The no-arg form leaves status, msg and data all null, so checkResValid returns false.
        this(null, null, null);
    }

    public BlenderResponse(Integer status, String msg, JSONObject data) {
        this.data = data;
        this.status = status;
        this.msg = msg;
    }

    /**
     * Null-safe check: a missing st gives false, st 0 gives true, and st 1 gives false.
     */
    public final boolean checkResValid() {
        Integer status = this.status;
        return status != null && status.intValue() == 0;
    }

    public final void setRawJson(JSONObject rawJson) {
        CheckNpeV2.throwNpe1(rawJson, 0);
        this.rawJson = rawJson;
    }
}
