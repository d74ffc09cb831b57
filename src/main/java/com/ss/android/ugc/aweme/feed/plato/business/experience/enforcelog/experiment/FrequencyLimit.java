/*
 * Immutable configuration value made of an enable flag and five int limits, set once through the
 * constructor and read through getters. toArray lists the fields in constructor-argument order,
 * and equals, hashCode and toString are all derived from that array, so two instances built from
 * the same six values hash alike.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.enforcelog.experiment;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class FrequencyLimit {
    public final int checkScope;
    public final int effectiveEndTime;
    public final int effectiveStartTime;
    public final int effectiveVV;
    public final boolean enable;
    public final int waitItem;

    public final int getCheckScope() {
        return this.checkScope;
    }

    public final int getEffectiveEndTime() {
        return this.effectiveEndTime;
    }

    public final int getEffectiveStartTime() {
        return this.effectiveStartTime;
    }

    public final int getEffectiveVV() {
        return this.effectiveVV;
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final int getWaitItem() {
        return this.waitItem;
    }

    /**
     * The argument order differs from the field declaration order: enable comes first, then
     * checkScope, waitItem, effectiveVV, effectiveStartTime and effectiveEndTime. Passing the five
     * ints in the wrong order still compiles, so callers must keep this sequence.
     */
    public FrequencyLimit(boolean enable, int checkScope, int waitItem, int effectiveVV, int effectiveStartTime, int effectiveEndTime) {
        this.enable = enable;
        this.checkScope = checkScope;
        this.waitItem = waitItem;
        this.effectiveVV = effectiveVV;
        this.effectiveStartTime = effectiveStartTime;
        this.effectiveEndTime = effectiveEndTime;
    }

    /**
     * The order here matches the constructor, so the %s slots in toString print the values in the
     * order they were passed.
     */
    public final Object[] toArray() {
        return new Object[]{Boolean.valueOf(this.enable), Integer.valueOf(this.checkScope), Integer.valueOf(this.waitItem), Integer.valueOf(this.effectiveVV), Integer.valueOf(this.effectiveStartTime), Integer.valueOf(this.effectiveEndTime)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrequencyLimit)) {
            return false;
        }
        return CheckNpe.checkEqual(((FrequencyLimit) obj).toArray(), toArray());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("FrequencyLimit:%s,%s,%s,%s,%s,%s", toArray());
    }
}
