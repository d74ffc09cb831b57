/*
 * Keeps the unified settings from the body of a combined response as an untyped JsonElement.
 * Equality, hash code and the printed form all rest on that element.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class UnifiedSettingCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public JsonElement setting;

    /**
     * Returns the raw tree, leaving any parsing to the caller.
     */
    public final JsonElement getSetting() {
        return this.setting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedSettingCombineModel)) {
            return false;
        }
        UnifiedSettingCombineModel other = (UnifiedSettingCombineModel) obj;
        // Two instances match when their setting trees compare equal through one-element arrays.
        return CheckNpe.checkEqual(new Object[]{other.setting}, new Object[]{this.setting});
    }

    @Override
    public final int hashCode() {
        // Hashing one value yields 31 plus that value's hash.
        return Objects.hash(this.setting);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("UnifiedSettingCombineModel:%s", this.setting);
    }

    public UnifiedSettingCombineModel(JsonElement setting) {
        CheckNpeV2.throwNpe1(setting, 0);
        this.setting = setting;
    }
}
