/*
 * Serializable Gson model of a two-column table, one header and a list of rows, which
 * ExtendInfoContent holds.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ExtendInfoTable implements Serializable {
    @SerializedName("header")
    public ExtendInfoHeader header;
    @SerializedName("rows")
    public List<ExtendInfoRow> rows;

    public final ExtendInfoHeader getHeader() {
        return this.header;
    }

    public final List<ExtendInfoRow> getRows() {
        return this.rows;
    }
}
