/*
 * Holds two schema strings that Gson reads from click_schema and half_screen_click_schema.
 */
package com.bytedance.android.ec.common.api.inflow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AnchorBenefitSchema implements Serializable {

    @SerializedName(
            value = "click_schema"
    )
    public String clickSchema;

    @SerializedName(
            value = "half_screen_click_schema"
    )
    public String halfScreenClickSchema;

    /**
     * Getter names drop the word click: getSchema returns clickSchema and getHalfScreenSchema
     * returns halfScreenClickSchema.
     */
    public final String getSchema() {
        return this.clickSchema;
    }

    public final String getHalfScreenSchema() {
        return this.halfScreenClickSchema;
    }
}
