/*
 * Holds the YellowPointResponse parsed from the body of a combined response. The getter, equality,
 * hash code and string form all depend on that one response object.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.profile.model.YellowPointResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class YellowPointCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public YellowPointResponse yellowPoint;

    /**
     * Returns the stored response, whether the constructor or Gson supplied it.
     */
    public final YellowPointResponse getYellowPoint() {
        return this.yellowPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YellowPointCombineModel)) {
            return false;
        }
        YellowPointCombineModel yellowPointCombineModel = (YellowPointCombineModel) obj;
        // Equality is delegated to a comparison of one-element arrays that hold the other model's
        // and this model's yellowPoint.
        return CheckNpe.checkEqual(new Object[]{yellowPointCombineModel.yellowPoint}, new Object[]{this.yellowPoint});
    }

    @Override
    public final int hashCode() {
        // Objects.hash wraps the value in an array, giving 31 plus its hash, or 31 when it is
        // null.
        return Objects.hash(this.yellowPoint);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("YellowPointCombineModel:%s", this.yellowPoint);
    }

    public YellowPointCombineModel(YellowPointResponse yellowPointResponse) {
        CheckNpeV2.throwNpe1(yellowPointResponse, 0);
        this.yellowPoint = yellowPointResponse;
    }
}
