/*
 * Carries the A/B test payload from the body of a combined response as a raw Gson tree. Equality,
 * hash code and string form all come from that one field.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class AbTestCombineModel extends BaseCombineMode {

    /**
     * Gson binds the JSON key body to this field, so the payload stays unparsed.
     */
    @SerializedName("body")
    public JsonElement abTestResponse;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbTestCombineModel)) {
            return false;
        }
        AbTestCombineModel other = (AbTestCombineModel) obj;
        return CheckNpe.checkEqual(new Object[]{other.abTestResponse}, new Object[]{this.abTestResponse});
    }

    @Override
    public final int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash, or 31 when it is null.
        return Objects.hash(this.abTestResponse);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("AbTestCombineModel:%s", this.abTestResponse);
    }

    public AbTestCombineModel(JsonElement abTestResponse) {
        CheckNpeV2.throwNpe1(abTestResponse, 0);
        this.abTestResponse = abTestResponse;
    }
}
