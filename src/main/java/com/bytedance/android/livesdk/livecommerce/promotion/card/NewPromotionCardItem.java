/*
 * Immutable card model that pairs PromotionParams with an UpdateType and a UIConfigModel style.
 * equals, hashCode and toString all work from toValueArray, so they compare, hash and print the
 * same three fields in the same order.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card;

import com.bytedance.android.ec.common.api.jump.model.PromotionParams;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class NewPromotionCardItem implements QModel {
    public final UpdateType bindType;
    public final PromotionParams promotionParams;
    public final UIConfigModel style;

    public final UpdateType getBindType() {
        return this.bindType;
    }

    public final PromotionParams getPromotionParams() {
        return this.promotionParams;
    }

    public final UIConfigModel getStyle() {
        return this.style;
    }

    public NewPromotionCardItem(PromotionParams promotionParams, UpdateType updateType, UIConfigModel uIConfigModel) {
        CheckNpeV2.throwNpe3(promotionParams, updateType, uIConfigModel, 0, 0, 0);
        this.promotionParams = promotionParams;
        this.bindType = updateType;
        this.style = uIConfigModel;
    }

    /**
     * This field order is the single source for equality, hashing and the printed form. A new
     * field must be added here, or two items that differ only in that field would compare equal.
     */
    public final Object[] toValueArray() {
        return new Object[]{this.promotionParams, this.bindType, this.style};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPromotionCardItem)) {
            return false;
        }
        // The instanceof test rejects null and any other type, including PromotionCardItem, which
        // holds the same three field names.
        return CheckNpe.checkEqual(((NewPromotionCardItem) obj).toValueArray(), toValueArray());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs of Objects.hash, so the hash combines
        // promotionParams, bindType and style in that order and agrees with equals.
        return Objects.hash(toValueArray());
    }

    @Override // com.ss.android.ugc.aweme.kiwi.model.QModel
    public final int modelType() {
        // Fixed model type id for this item. PromotionCardItem returns 88, so the two card kinds
        // stay distinct by this value.
        return 89;
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("NewPromotionCardItem:%s,%s,%s", toValueArray());
    }
}
