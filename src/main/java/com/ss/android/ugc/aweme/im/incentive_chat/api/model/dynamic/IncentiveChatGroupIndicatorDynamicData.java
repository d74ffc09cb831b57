/*
 * Immutable value with one established flag, passing the fixed tag "IncentiveChatGroupV2" to its
 * parent. getValues wraps the flag in a one-element array, and toString, hashCode and equals all
 * go through that array, so two instances are equal exactly when their flags match. Because the
 * field is final, copy returns a new instance instead of changing this one.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model.dynamic;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class IncentiveChatGroupIndicatorDynamicData extends IndicatorDynamicData {
    public final boolean established;

    public final boolean isEstablished() {
        return this.established;
    }

    public IncentiveChatGroupIndicatorDynamicData() {
        // The no-argument form sets the flag to false, the same value atLeastDefault uses for its
        // fallback.
        this(false);
    }

    public IncentiveChatGroupIndicatorDynamicData(boolean established) {
        super("IncentiveChatGroupV2");
        this.established = established;
    }

    public final Object[] getValues() {
        return new Object[]{Boolean.valueOf(this.established)};
    }

    public final IncentiveChatGroupIndicatorDynamicData copy(boolean established) {
        return new IncentiveChatGroupIndicatorDynamicData(established);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("IncentiveChatGroupIndicatorDynamicData:%s", getValues());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the whole varargs, so the hash is 31 plus the flag's hash: 31 +
        // 1231 = 1262 for true, and 31 + 1237 = 1268 for false.
        return Objects.hash(getValues());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof check admits only instances of this exact class
        // before the value arrays are compared.
        return (obj instanceof IncentiveChatGroupIndicatorDynamicData) && CheckNpe.checkEqual(((IncentiveChatGroupIndicatorDynamicData) obj).getValues(), getValues());
    }
}
