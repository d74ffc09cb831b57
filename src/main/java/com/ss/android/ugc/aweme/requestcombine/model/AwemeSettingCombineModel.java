/*
 * Wraps the app settings section of a combined response as an unparsed JsonElement taken from its
 * body key. Equality, hashing and the string form depend only on that element.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class AwemeSettingCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public JsonElement awemeSetting;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwemeSettingCombineModel)) {
            return false;
        }
        AwemeSettingCombineModel awemeSettingCombineModel = (AwemeSettingCombineModel) obj;
        // Both sides go into one-element arrays, so two models are equal only when their
        // awemeSetting trees compare equal.
        return CheckNpe.checkEqual(new Object[]{awemeSettingCombineModel.awemeSetting}, new Object[]{this.awemeSetting});
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.awemeSetting);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("AwemeSettingCombineModel:%s", this.awemeSetting);
    }

    /**
     * The argument becomes the field directly; Gson can also fill the same field through the body
     * key.
     */
    public AwemeSettingCombineModel(JsonElement jsonElement) {
        CheckNpeV2.throwNpe1(jsonElement, 0);
        this.awemeSetting = jsonElement;
    }
}
