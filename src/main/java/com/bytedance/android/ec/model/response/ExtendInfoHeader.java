/*
 * Serializable Gson model of a table header that holds the labels of the name and value columns.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ExtendInfoHeader implements Serializable {
    /**
     * name and value are bound to name_header and value_header.
     */
    @SerializedName("name_header")
    public String name;
    @SerializedName("value_header")
    public String value;

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
