/*
 * Immutable card model that pairs OldPromotionParams with an UpdateType and a UIConfigModel style.
 * toValueArray is shared by equals, hashCode and toString, so all three use the same fields in the
 * same order.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card;

import com.bytedance.android.ec.common.api.jump.model.OldPromotionParams;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class PromotionCardItem implements QModel {
    public final UpdateType bindType;
    public final OldPromotionParams promotionParams;
    public final UIConfigModel style;

    public final UpdateType getBindType() {
        return this.bindType;
    }

    public final OldPromotionParams getPromotionParams() {
        return this.promotionParams;
    }

    public final UIConfigModel getStyle() {
        return this.style;
    }

    public PromotionCardItem(OldPromotionParams oldPromotionParams, UpdateType updateType, UIConfigModel uIConfigModel) {
        CheckNpeV2.throwNpe3(oldPromotionParams, updateType, uIConfigModel, 0, 0, 0);
        this.promotionParams = oldPromotionParams;
        this.bindType = updateType;
        this.style = uIConfigModel;
    }

    /**
     * Equality, hashing and the printed form all read this array. A field left out here would be
     * ignored by all three.
     */
    public final Object[] toValueArray() {
        return new Object[]{this.promotionParams, this.bindType, this.style};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionCardItem)) {
            return false;
        }
        // Only another PromotionCardItem can be equal. A NewPromotionCardItem with matching values
        // still returns false at the instanceof test.
        return CheckNpe.checkEqual(((PromotionCardItem) obj).toValueArray(), toValueArray());
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the array as its varargs, so equal items built from the same three
        // values produce the same hash.
        return Objects.hash(toValueArray());
    }

    @Override // com.ss.android.ugc.aweme.kiwi.model.QModel
    public final int modelType() {
        // Fixed model type id. It differs from the 89 returned by NewPromotionCardItem, which
        // keeps the old and new card items apart.
        return 88;
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("PromotionCardItem:%s,%s,%s", toValueArray());
    }
}
