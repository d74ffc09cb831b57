/*
 * Serializable Gson model of a notice pop-up holding an icon URL model and a schema string.
 */
package com.bytedance.android.ec.model.response;

import com.bytedance.android.ec.model.ECUrlModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NoticePopUp implements Serializable {
    @SerializedName("icon")
    public ECUrlModel icon;
    @SerializedName("schema")
    public String schema;

    public final ECUrlModel getIcon() {
        return this.icon;
    }

    public final String getSchema() {
        return this.schema;
    }
}
