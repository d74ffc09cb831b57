/*
 * Counter record with a fixed label and reset-daily flag, plus a mutable count, limit and
 * last-reset time. The no-argument constructor starts count and limit at 0 and lastResetTime at
 * -1, with no daily reset.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.commerce;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class ContentCounter {
    public int count;
    public final String label;
    public int limit;
    public long lastResetTime;
    public final boolean resetDaily;

    public ContentCounter() {
        this(0, -1L, 0, "", false);
    }

    /**
     * The parameter order (count, lastResetTime, limit, label, resetDaily) differs from toArray's
     * order, which puts label first.
     */
    public ContentCounter(int count, long lastResetTime, int limit, String label, boolean resetDaily) {
        CheckNpeV2.throwNpe1(label, 0);
        this.label = label;
        this.count = count;
        this.limit = limit;
        this.lastResetTime = lastResetTime;
        this.resetDaily = resetDaily;
    }

    /**
     * equals, hashCode and toString all read this array, so every field, including the mutable
     * count, takes part in them.
     */
    public final Object[] toArray() {
        return new Object[]{this.label, Integer.valueOf(this.count), Integer.valueOf(this.limit), Long.valueOf(this.lastResetTime), Boolean.valueOf(this.resetDaily)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCounter)) {
            return false;
        }
        return CheckNpe.checkEqual(((ContentCounter) obj).toArray(), toArray());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("ContentCounter:%s,%s,%s,%s,%s", toArray());
    }
}
