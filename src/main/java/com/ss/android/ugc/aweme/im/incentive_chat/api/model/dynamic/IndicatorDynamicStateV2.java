/*
 * Immutable single-flag state, canShow, which defaults to false. Equality, hashing and toString
 * all derive from the one-element array built by getValues, so two states are equal exactly when
 * their canShow values match.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model.dynamic;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class IndicatorDynamicStateV2 {
    public final boolean canShow;

    public final boolean getCanShow() {
        return this.canShow;
    }

    public IndicatorDynamicStateV2() {
        this(false);
    }

    public IndicatorDynamicStateV2(boolean canShow) {
        this.canShow = canShow;
    }

    public final Object[] getValues() {
        return new Object[]{Boolean.valueOf(this.canShow)};
    }

    /**
     * The field is final, so changing the flag means building a new state here.
     */
    public final IndicatorDynamicStateV2 copy(boolean canShow) {
        return new IndicatorDynamicStateV2(canShow);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("IndicatorDynamicStateV2:%s", getValues());
    }

    @Override
    public int hashCode() {
        // Hashes the one-element array: 31 + 1231 = 1262 when canShow is true, and 31 + 1237 =
        // 1268 when it is false.
        return Objects.hash(getValues());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IndicatorDynamicStateV2) && CheckNpe.checkEqual(((IndicatorDynamicStateV2) obj).getValues(), getValues());
    }
}
