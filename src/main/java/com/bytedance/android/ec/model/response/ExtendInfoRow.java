/*
 * Serializable Gson model of one table row, a name and a value, matching the two column labels of
 * ExtendInfoHeader.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ExtendInfoRow implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
