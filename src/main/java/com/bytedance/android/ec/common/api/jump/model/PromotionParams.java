/*
 * Parameter type for a promotion jump that extends BaseParams. Its equals, hashCode and toString
 * each build a one-element array holding null and pass it to the CheckNpe helpers or to
 * Objects.hash, and getPromotion returns null.
 */
package com.bytedance.android.ec.common.api.jump.model;

import shared.BaseParams;

import com.bytedance.android.ec.model.promotion.ECBaseUIPromotion;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class PromotionParams extends BaseParams {
    public static final class Factory {
        public Factory(ECBaseUIPromotion eCBaseUIPromotion) {
            // Passes the promotion to CheckNpeV2.throwNpe1 with index 0 and keeps no reference to
            // it.
            CheckNpeV2.throwNpe1(eCBaseUIPromotion, 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails the instanceof test, so it yields false.
        if (!(obj instanceof PromotionParams)) {
            return false;
        }
        Object[] objArr = new Object[1];
        Object obj2 = (Object) null;
        objArr[0] = obj2;
        return CheckNpe.checkEqual(objArr, new Object[]{null});
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{null});
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("PromotionParams:%s", new Object[]{null});
    }

    public final ECBaseUIPromotion getPromotion() {
        return (ECBaseUIPromotion) null;
    }
}
