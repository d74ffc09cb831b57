/*
 * Gson model of an action with a schema and a title.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Action implements Serializable {
    /**
     * Both fields start as empty strings, so a response lacking either key yields "" rather than
     * null.
     */
    @SerializedName("schema")
    public String schema = "";
    @SerializedName("title")
    public String title = "";

    public final String getSchema() {
        return this.schema;
    }

    public final String getTitle() {
        return this.title;
    }
}
