/*
 * Gson-mapped tag entry holding an id string, an integer type and a float weight under the JSON
 * keys tag_id, type and weight.
 */
package com.ss.android.ugc.aweme.services.social.memories.sharememories.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.Serializable;

public final class AggregateTagWeight implements Serializable {
    @SerializedName("tag_id")
    public String id;
    @SerializedName("type")
    public Integer type;
    @SerializedName("weight")
    public Float weight;

    public final String getId() {
        return this.id;
    }

    public final Integer getType() {
        return this.type;
    }

    public final Float getWeight() {
        return this.weight;
    }

    /**
     * Arguments arrive as type, id, weight, unlike the field order; the primitives are boxed, and
     * the public fields can later be set to null.
     */
    public AggregateTagWeight(int i, String str, float f) {
        CheckNpeV2.throwNpe1(str, 0);
        this.type = Integer.valueOf(i);
        this.id = str;
        this.weight = Float.valueOf(f);
    }
}
